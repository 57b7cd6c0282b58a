package com.vivo.mobilead;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in helper for the vivo ad SDK stand-ins (the SDK is served by no registry): a solid "AD"
 * box in place of a real ad, and SDK callbacks posted later to the main thread and logged.
 */
public final class StandIn {
    private StandIn() {
    }

    public static void later(String callback, Runnable run) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.i("vivo-ad", callback);
            run.run();
        });
    }

    /** A box of one solid colour reading "AD"; with a "Close" button when onClose is not null. */
    public static LinearLayout box(Context context, int color, Runnable onClose) {
        LinearLayout box = new LinearLayout(context);
        box.setGravity(Gravity.CENTER);
        box.setBackgroundColor(color);
        TextView text = new TextView(context);
        text.setText("AD");
        text.setTextColor(Color.WHITE);
        text.setPadding(48, 24, 48, 24);
        box.addView(text);
        if (onClose != null) {
            addClose(box, onClose);
        }
        return box;
    }

    public static void addClose(ViewGroup box, Runnable onClose) {
        Button close = new Button(box.getContext());
        close.setText("Close");
        close.setOnClickListener(v -> onClose.run());
        box.addView(close);
    }

    /** Shows the box in a Dialog; its "Close" dismisses the dialog and runs onClose. */
    public static void dialog(Activity activity, int color, Runnable onClose) {
        Dialog dialog = new Dialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(box(activity, color, () -> {
            dialog.dismiss();
            onClose.run();
        }));
        dialog.show();
    }
}
