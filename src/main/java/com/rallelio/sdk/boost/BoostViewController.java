/*
 * Contract a boost view controller fulfils beyond BaseViewController: wiring widget callbacks,
 * rendering a widget, and adding or removing the impression view for a response.
 */
package com.rallelio.sdk.boost;

import android.support.annotation.Nullable;

import com.rallelio.sdk.internal.base.BaseViewController;
import com.rallelio.sdk.internal.boost.BoostResponsePrivate;
import com.rallelio.sdk.internal.widget.WidgetRenderable;
import com.rallelio.sdk.internal.widget.WidgetView;

/**
 * Interface for ViewController layer in MVC model
 */
interface BoostViewController extends BaseViewController {

    void configureWidget(WidgetView.Listener listener);

    /**
     * Callers may pass null here.
     */
    void renderWidget(@Nullable WidgetRenderable renderable);

    void addImpressionView(BoostResponsePrivate response);

    void removeImpressionView();

}
