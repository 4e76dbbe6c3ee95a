/*
 * Sizes a spacer view at the bottom of the screen so that the spacer plus the navigation inset
 * reach a minimum height, recomputed each time window insets are applied.
 */
package app.gallery;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import com.ixdator.android.eraseralbum.R;

import androidx.appcompat.app.AppCompatActivity;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final AppCompatActivity activity;
    public final View marginBottomView;

    public InsetsListener(AppCompatActivity activity, View marginBottomView) {
        this.activity = activity;
        this.marginBottomView = marginBottomView;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        int systemWindowInsetBottom;
        int minimumHeight = this.activity.getResources().getDimensionPixelSize(R.dimen.pls_window_bottom_minimum_height);

        // From API 30 only the navigation bar inset counts; older versions use the system window
        // bottom inset.
        if (Build.VERSION.SDK_INT >= 30) {
            systemWindowInsetBottom = windowInsets.getInsets(WindowInsets.Type.navigationBars()).bottom;
        } else {
            systemWindowInsetBottom = windowInsets.getSystemWindowInsetBottom();
        }
        // Example: a minimum of 48 px with a 32 px inset gives 16; a 60 px inset gives 0, never a
        // negative height.
        int height = Math.max(0, minimumHeight - systemWindowInsetBottom);

        view.setBackgroundColor(Color.BLACK);

        this.marginBottomView.getLayoutParams().height = height;
        // The insets are returned unchanged, so they are not consumed here.
        return windowInsets;
    }
}
