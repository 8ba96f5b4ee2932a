package com.f1j.data.wizard;

import javax.swing.ImageIcon;

/**
 * Interface which defines the styles in the Data Source Wizard
 **/
public interface Style {

    /**
     * Get the detail cell formats associated with this style.
     *
     * @return the detail cell formats associated with this style
     */
	public String[][] getDetailCellFormats();
	
    /**
     * Get the detail footer cell formats associated with this style.
     *
     * @return the detail footer cell formats associated with this style
     */
	public String[][] getDetailFooterCellFormats();
	
    /**
     * Get the detail footer row formats associated with this style.
     *
     * @return the detail footer row formats associated with this style
     */
	public String[][] getDetailFooterRowFormats();
	
    /**
     * Get the detail header cell formats associated with this style.
     *
     * @return the detail header cell formats associated with this style
     */
	public String[][] getDetailHeaderCellFormats();
	
    /**
     * Get the detail detail header row formats associated with this style.
     *
     * @return the detail header row formats associated with this style
     */
	public String[][] getDetailHeaderRowFormats();
	
    /**
     * Get the detail detail row formats associated with this style.
     *
     * @return the detail row formats associated with this style
     */
	public String[][] getDetailRowFormats();
	
    /**
     * Get the group footer cell formats for <code>index</code> associated with this style.
     *
     * @param index the index for which group footer cell formats will be retrieved
     * @return the group footer cell formats for <code>index</code> associated with this style
     */	
	public String[][] getGroupFooterCellFormats(int index);
	
    /**
     * Get the group footer row formats for <code>index</code> associated with this style.
     *
     * @param index the index for which group footer row formats will be retrieved
     * @return the group footer row formats for <code>index</code> associated with this style
     */
	public String[][] getGroupFooterRowFormats(int index);
	
    /**
     * Get the group header cell formats for <code>index</code> associated with this style.
     *
     * @param index the index for which group header cell formats will be retrieved
     * @return the group header cell formats for <code>index</code> associated with this style
     */
	public String[][] getGroupHeaderCellFormats(int index);
	
    /**
     * Get the group header row formats for <code>index</code> associated with this style.
     *
     * @param index the index for which group header row formats will be retrieved
     * @return the group header row formats for <code>index</code> associated with this style
     */
	public String[][] getGroupHeaderRowFormats(int index);
	
    /**
     * Get the icon for this style.
     *
     * @return the icon for this style
     */
    public ImageIcon getIcon();
    
    /**
     * Get the name of this style.
     *
     * @return the name of this style
     */
    public String getName();
    
    /**
     * Get the range footer cell formats associated with this style.
     *
     * @return the range footer cell formats associated with this style
     */
	public String[][] getRangeFooterCellFormats();
	
    /**
     * Get the range footer row formats associated with this style.
     *
     * @return the range footer row formats associated with this style
     */
	public String[][] getRangeFooterRowFormats();

    /**
     * Get the range header cell formats associated with this style.
     *
     * @return the range header cell formats associated with this style
     */
	public String[][] getRangeHeaderCellFormats();
	
    /**
     * Get the range header row formats associated with this style.
     *
     * @return the range header row formats associated with this style
     */
	public String[][] getRangeHeaderRowFormats();

}
