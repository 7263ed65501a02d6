package com.wellanex.utils;

/**
 * Same checks as com.core.utils.VerifyUtils, reachable under this package's name.
 */
public class VerifyUtils extends com.core.utils.VerifyUtils {
}
