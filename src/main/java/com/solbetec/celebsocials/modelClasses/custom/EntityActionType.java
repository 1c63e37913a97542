package com.solbetec.celebsocials.modelClasses.custom;

/**
 * Ten action constants, from LIKE, COMMENT and SHARE through ADD and EDIT.
 */
public enum EntityActionType {
    LIKE,COMMENT,SHARE,
    DELETE,REPORT,COPY ,

    VIEW,CLICK,
    ADD,EDIT
}
