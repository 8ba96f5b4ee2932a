/*
 * Default row writer for the report wizard: each handler asks the WizardContext for labels and
 * values and emits rows of cells between start and end calls. initialize binds the context and
 * clears the lazily cached arrays, so it must run with a non-null context before any handler, and
 * again whenever the context changes, or the getters keep the old context's arrays. The range
 * header lists group labels then detail headers, detail and group footer rows carry one cell per
 * detail value, and the range footer pads the group columns with spacer cells so its totals line
 * up under the detail headers.
 */
package com.f1j.data.wizard.layout;

import com.f1j.data.WizardContext;
import com.f1j.data.wizard.WizardItem;
import com.f1j.util.Group;
import com.f1j.util.RscBase;

/**
 * <p>
 * The onGroupHeader does nothing in this layout; derived classes can
 * override it.
 * </p>
 * 
 * <p>
 * Each handler ends the writer's row (writer.endRow()) before returning
 * and may start and end several rows within a single call.
 * </p>
 */

public class Layout extends WizardItem implements com.f1j.data.wizard.Layout
{
    /**
     * Null from construction until initialize supplies a context; the non-empty handlers
     * dereference it.
     */
    private WizardContext writer;
    
    private String[] spare;
    private String[] rowValues;
    private String[] detailValues;
    private String[] detailHeaders;
    private String[] groupLabels;
    
    public Layout(RscBase rsc, Group group, int resId, int resImId) {
        super(rsc, group, resId, resImId);
        initialize(null);
    }

    /** 
     * Returns true when the writer has groups and either writes a full
     * outline or the group comes before the last two groups. 
     */ 
    protected boolean shouldShowGroup(int group) {
        // hasGroups is checked first. Example with four group labels and no full outline: groups 0
        // and 1 pass (index below 2), groups 2 and 3 do not; with two or fewer labels no group
        // passes unless the outline is full.
        return writer.hasGroups() && (writer.isFullOutline() || group < getGroupLabels().length - 2);
    }
    
    
    /**
     * Fetched once from the writer and cached until the next initialize; the other three getters
     * follow the same pattern.
     */
    protected String[] getDetailHeaders() {
        if (detailHeaders == null)
            detailHeaders = writer.getDetailHeaders();
        return detailHeaders;
    }

    protected String[] getGroupLabels() {
        if (groupLabels == null)
            groupLabels = writer.getGroupLabels();
        return groupLabels;
    }

    protected WizardContext getWriter() {
        return writer;
    }
    
    protected String[] getDetailValues() {
        if (detailValues == null)
            detailValues = writer.getDetailValues();
        return detailValues;
    }

    protected String[] getRowValues() {
        if (rowValues == null)
            rowValues = writer.getRowValues();
        return rowValues;
    }

    public void initialize(WizardContext writer) 
    {
        this.writer = writer;
        // Clearing the caches forces the getters to refetch from the new context.
        this.spare = null;
        this.rowValues = null;
        this.detailValues = null;
        this.detailHeaders = null;
        this.groupLabels = null;
    }

    public void onDetail() 
    {
        String[] values = getDetailValues();
        
        // One cell per detail value, with no cells for group columns.
        writer.startDetailRow();
        for (int i = 0; i < values.length; i++) 
        {
            writer.startCell();
            writer.writeField(values[i]);
            writer.endCell();    
        }
        writer.endRow();
    }

    public void onDetailFooter()
    {
        // Nothing
    }

    public void onDetailHeader()
    {
        String[] labels = getDetailHeaders();
        
		writer.startDetailHeaderRow();
        for (int i = 0; i < labels.length; i++)
        {
            writer.startCell();
            writer.writeText(labels[i]);
		    writer.endCell();
        }
        writer.endRow();
    }

    public void onGroupFooter(int group)
    {
    	if (shouldShowGroup(group))
    	{
            WizardContext writer = getWriter();
    	    String[] values = getDetailValues();
        
            writer.startGroupFooterRow(group);
            for (int i = 0; i < values.length; i++)
            {
                writer.startCell();
                writer.writeGroupTotal(values[i]);
                writer.endCell();    
            }
            writer.endRow();
		    // A second footer row with no cells follows the totals, leaving a blank row after each
		    // shown group footer.
		    writer.startGroupFooterRow(group);
            writer.endRow();
    	}
    }

    public void onGroupHeader(int group)
    {
    }

    public void onRangeFooter()
    {
        WizardContext writer = getWriter();
        
        // Without groups no range footer row is written at all.
        if (writer.hasGroups())
        {
            // Footer to match header
            String[] detailValues;
            int len = getGroupLabels().length;
            
            writer.startRangeFooterRow();
            // One empty spacer cell per group label keeps the totals under the detail columns,
            // matching the column order onRangeHeader writes.
            for (int i = 0; i < len; i++)
            {
                writer.startSpacerCell();
                writer.writeText("");
                writer.endCell();
            }
            
            detailValues = getDetailValues();
            for (int i = 0; i < detailValues.length; i++)
            {
                writer.startCell();
                writer.writeRangeTotal(detailValues[i]);
                writer.endCell();
            }
            writer.endRow();
        }
    }
    
    public void onRangeHeader()
    {
        String[] labels = getGroupLabels();
        
        writer.startRangeHeaderRow();
        for (int i = 0; i < labels.length; i++)
        {
            writer.startCell();
            writer.writeText(labels[i]);
            writer.endCell();
        }

        labels = getDetailHeaders();
        for (int i = 0; i < labels.length; i++)
        {
            writer.startCell();
            writer.writeText(labels[i]);
            writer.endCell();
        }
		writer.endRow();
    }

}
