/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.jaldatra.datibao;

public class DataBindingTriggerClass {
}
