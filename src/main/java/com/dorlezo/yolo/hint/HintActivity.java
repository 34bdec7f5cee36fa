package com.dorlezo.yolo.hint;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * The screen of an app's OpenYOLO hint request (the "org.openyolo.hint" action), opened by
 * {@code ExtensionEntryActivity} with the request's extras. Nothing says which hints the vault
 * offers: it answers that it has none.
 */
public class HintActivity extends Activity {

    public static Intent createIntent(Context context, Bundle extras) {
        Intent intent = new Intent(context, HintActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
