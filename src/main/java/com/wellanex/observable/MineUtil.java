/*
 * Empty utility class with no members.
 */
package com.wellanex.observable;

public class MineUtil {
}
