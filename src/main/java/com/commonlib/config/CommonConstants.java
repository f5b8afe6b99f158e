/*
 * Declares an empty class with no fields, methods or constants.
 */
package com.commonlib.config;

public class CommonConstants {
}
