package com.solbetec.celebsocials;

/**
 * sync files to Data Binding
 */
public class DataBindingTriggerClass {
}
