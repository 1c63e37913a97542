/*
 * Two text kinds, HASH and LINK, with no fields or methods.
 */
package com.solbetec.celebsocials.modelClasses.custom;

public enum TextType {
    HASH,LINK
}
