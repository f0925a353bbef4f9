/*
 * Declares an empty public class with no fields or methods.
 */
package com.briromex.savemoney;

public class DataBindingInfo {
}
