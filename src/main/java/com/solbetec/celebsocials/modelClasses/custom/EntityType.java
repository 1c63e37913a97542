/*
 * Four entity kinds: POST, USER, SOCIAL_HANDEL and CATEGORY.
 */
package com.solbetec.celebsocials.modelClasses.custom;

public enum EntityType {
    POST,USER,SOCIAL_HANDEL,CATEGORY
}
