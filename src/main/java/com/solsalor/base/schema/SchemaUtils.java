/*
 * One static slot: parking a new intent replaces any earlier one, and it stays until set to null.
 */
package com.solsalor.base.schema;

import android.content.Intent;

/**
 * Holds an external (scheme) jump that needs a logged-in user: the main page parks it here and
 * replays it once login succeeds.
 */
public class SchemaUtils {
    public static Intent LOGIN_SUCCESS_AND_JUMP_INTENT;
}
