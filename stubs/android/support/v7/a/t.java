// Stand-in for the support library's AlertDialog.Builder: builds a framework AlertDialog.
package android.support.v7.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class t {

    private final AlertDialog.Builder builder;

    public t(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    /**
     * Sets the message.
     */
    public t b(String message) {
        builder.setMessage(message);
        return this;
    }

    /**
     * Sets the positive button.
     */
    public t a(String text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    /**
     * Sets the negative button.
     */
    public t b(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public t a(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    /**
     * Creates the dialog; the caller shows it.
     */
    public AlertDialog b() {
        // Gives a framework AlertDialog, while the support builder's dialog is the support
        // library's own AlertDialog class.
        return builder.create();
    }
}
