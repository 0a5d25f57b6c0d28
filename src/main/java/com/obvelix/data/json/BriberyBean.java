/*
 * Declares a class with no fields or methods.
 */
package com.obvelix.data.json;

public class BriberyBean {
}
