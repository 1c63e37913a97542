/*
 * Five lowercase constants, so name() and valueOf() work with lowercase text.
 */
package com.solbetec.celebsocials.modelClasses.custom;

public enum LinkType {
    post,
    user,
    app,
    link,
    username
}
