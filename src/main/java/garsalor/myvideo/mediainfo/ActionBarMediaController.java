/*
 * Extends the platform MediaController so that a support ActionBar is shown and hidden together
 * with it. It also lets extra views be attached that disappear on the next hide. A view added
 * through addAutoHideView becomes visible and forces the controller to show. hide sets each added
 * view to GONE and empties the list, so every added view lasts for one show cycle.
 */
package garsalor.myvideo.mediainfo;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.MediaController;

import java.util.ArrayList;

public class ActionBarMediaController extends MediaController implements AutoHideSupport {
    private ActionBar actionBar;
    private ArrayList<View> autoHideViews = new ArrayList<>();
    private Context context;

    public ActionBarMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContext(context);
    }

    public ActionBarMediaController(Context context, boolean useFastForward) {
        super(context, useFastForward);
        setContext(context);
    }


    public ActionBarMediaController(Context context) {
        super(context);
        setContext(context);
    }

    private void setContext(Context context) {
        this.context = context;
    }

    /**
     * Passing null detaches the bar. Otherwise the bar is matched at once to the controller's
     * current visibility.
     */
    public void setSupportActionBar(@Nullable ActionBar actionBar) {
        this.actionBar = actionBar;
        if (actionBar == null) {
            return;
        }
        if (isShowing()) {
            actionBar.show();
        } else {
            actionBar.hide();
        }
    }

    @Override
    public void show() {
        super.show();
        if (actionBar != null) {
            actionBar.show();
        }
    }

    @Override
    public void hide() {
        super.hide();
        if (actionBar != null) {
            actionBar.hide();
        }

        for (View v : autoHideViews) {
            v.setVisibility(View.GONE);
        }
        autoHideViews.clear();
    }

    @Override
    public void addAutoHideView(@NonNull View view) {
        autoHideViews.add(view);
        view.setVisibility(View.VISIBLE);
        show();
    }
}
