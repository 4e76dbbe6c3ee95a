package com.ixdator.android.plslibrary;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixdator.android.eraseralbum.R;

import app.service.PlayServicesAvailability;

/**
 * Tells the user that Google Play services is missing. Once it is usable, the activity named by
 * the extra src_activity_class is started again.
 */
public class PLsGMSCheckActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setText(R.string.pls_gms_missing);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        message.setPadding(padding, padding, padding, padding);
        setContentView(message);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Class<?> source = (Class<?>) getIntent().getSerializableExtra("src_activity_class");
        if (source != null && PlayServicesAvailability.INSTANCE.isGooglePlayServicesAvailable(this) == 0) {
            startActivity(new Intent(this, source));
            finish();
        }
    }
}
