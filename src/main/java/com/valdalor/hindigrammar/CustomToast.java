/*
 * Builds an Android Toast from the given text and duration and, only when centred is true, moves
 * it to the middle of the screen with no offset.
 */
package com.valdalor.hindigrammar;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * A Toast of the text for the given duration, centred on the screen when asked.
 */
class CustomToast {
    static Toast makeText(Context context, String text, int duration, boolean centred) {
        Toast toast = Toast.makeText(context, text, duration);
        if (centred)
            toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }
}
