/*
 * Puts a chart model in an AWT panel. The constructors wrap the given model, or none, in a g4 and
 * store the object its d() returns in the inherited field b. getChartView casts b and returns it.
 * b is also given a new i7 controller, which the inherited a is initialised with as well. Mouse
 * events, removal and clipped bounds go to a HvyWgtCtrlBase made for this panel. Scaling and the
 * user-input query go to the chart view.
 */
package com.f1j.awt;

import com.f1j.chart.ChartModel;
import com.f1j.chart.g0;
import com.f1j.chart.g4;
import com.f1j.chart.i6;
import com.f1j.chart.i7;
import com.f1j.mvc.Model;
import com.f1j.paint.e1;
import com.f1j.ui.cz;
import com.f1j.ui.fx;
import com.f1j.util.F1Exception;
import com.f1j.util.Locale;
import com.f1j.util.Obj;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;

public class Chart extends Panel implements fx, iw
{

	public static final long serialVersionUID = 1L;
	
    private transient HvyWgtCtrlBase ctrlBase;
    private transient ChartModel chartModel;

    public Chart()
    {
        // Builds the chart with a null model.
        this((g0) null);
    }

    public Chart(g0 model)
    {
        super(new i5());
        Locale.setDefaultLocaleInfoFactory();
        chartModel = new g4(model, this);
        super.b = chartModel.d();
        // each chart view gets its own controller
        i7 controller = new i7(getChartView());
        super.b.setController(controller);
        super.a.init(super.b, controller);
        ctrlBase = new HvyWgtCtrlBase(this);
        getChartView().b(false);
    }

    public Chart(Model model)
    {
        // The cast passes null through, but any other Model that is not a g0 throws
        // ClassCastException.
        this((g0) model);
    }

    public void destroy()
    {
        chartModel = null;
        super.destroy();
    }

    public void getBounds(e1 bounds)
    {
        Rectangle rectangle = getBounds();
        // The AWT bounds are copied into the caller's e1 through its b method, in x, y, width,
        // height order.
        bounds.b(rectangle.x, rectangle.y, rectangle.width, rectangle.height);
    }

    public i6 getChartView()
    {
        return (i6) super.b;
    }

    public cz getThis()
    {
        return this;
    }

    public boolean isFirstWizard()
    {
        return false;
    }

    public void launchWizard(Obj obj)
    {
    }

    protected void processMouseEvent(MouseEvent mouseevent)
    {
        // The inherited handler is not called here, so it runs only when something calls
        // superProcessMouseEvent.
        ctrlBase.processMouseEvent(mouseevent);
    }

    public void remove()
    {
        ctrlBase.remove();
    }

    public void setBoundsWithClip(int x, int y, int width, int height, int clipX, int clipY, int clipWidth, int clipHeight)
    {
        ctrlBase.setBoundsWithClip(x, y, width, height, clipX, clipY, clipWidth, clipHeight);
    }

    public void setViewScale(int percent)
        throws F1Exception
    {
        getChartView().b(percent);
    }

    public void superProcessMouseEvent(MouseEvent mouseevent)
    {
        super.processMouseEvent(mouseevent);
    }

    public boolean wantsUserInput()
    {
        return getChartView().h();
    }
}
