/*
 * Contract for a named data source in a book: its refresh index, data handler and code page,
 * refresh and save flags, intermediate XML options, and the data queries and data ranges tied to
 * it. Callers bind data ranges with registerDataRangeListener and release them with
 * unregisterDataRangeListener.
 */
package com.f1j.data.source;

import com.f1j.data.DataQueryCollection;
import com.f1j.data.DataRange;
import com.f1j.data.adapter.RefreshContext;
import com.f1j.data.handler.Handler;
import com.f1j.util.F1Exception;

/**
 * This class represents an source
 **/
public interface Source {

	public java.lang.String getName();
	public int getRefreshIndex();
	
	public void setName(String name) throws F1Exception;
	/**
	 * SourceImpl clamps the index to -1..128, so 200 is stored as 128.
	 */
	public void setRefreshIndex(int refreshIndex) throws F1Exception;
	
	/**
	 * This method causes the source to reload its source data.
	 */
	public void refresh(RefreshContext ctx) throws Exception;
	/**
	 * SourceImpl answers true as soon as any of its data queries listens to the range.
	 */
	public boolean isListening(DataRange dataRange);

	public int getDataHandlerType();
	public Handler getDataHandler();
	public short getCodePage();
	
	public void setDataHandler(int type) throws F1Exception;
	public void setCodePage(short codePage);

	/**
	 * SourceImpl links the range to this source's first query on the sheet that holds it, creating
	 * the query if none exists.
	 */
	public void registerDataRangeListener(DataRange lpDataRange);
	public void unregisterDataRangeListener(DataRange lpDataRange);
	
	public boolean isEnableBackgroundRefresh();
	public boolean isEnableRefreshOnFileOpen();
	public boolean isEnableSourceRemovalBeforeSave();
	
	public void setEnableBackgroundRefresh(boolean enableBackgroundRefresh);
	public void setEnableRefreshOnFileOpen(boolean enableRefreshOnFileOpen);
	public void setEnableSourceRemovalBeforeSave(boolean enableSourceRemovalBeforeSave);
	
	public com.f1j.util.Group getGroup();
	
	public void setIntermediateXmlOption(java.lang.String key, java.lang.String value) throws F1Exception;
	public java.lang.String getIntermediateXmlOption(java.lang.String key);
	public java.util.Properties getIntermediateXmlOptions();

	public DataQueryCollection getDataQueryCollection();
	public DataRange[] getDataRanges();

}
