package com.f1j.data.source;

import com.f1j.data.DataQueryCollection;
import com.f1j.data.DataRange;
import com.f1j.data.DataRangeCollection;
import com.f1j.data.DataRangeImpl;
import com.f1j.data.adapter.RefreshContext;
import com.f1j.data.adapter.CellFormattingRefreshContext;
import com.f1j.data.DataQueryCollectionImpl;
import com.f1j.data.handler.Handler;
import com.f1j.data.query.DataQuery;
import com.f1j.data.query.DataQueryImpl;
import com.f1j.ss.BookImpl;
import com.f1j.util.F1Exception;
import com.f1j.util.BaseObject;

import java.util.Properties;

/**
 * This class represents an source
 **/
public abstract class SourceImpl extends BaseObject implements Source {

	/**
	 * -1 means no refresh index; reset restores it.
	 */
	protected int refreshIndex = -1;

	protected String name;
	
	/**
	 * Manages the data query collection.
	 */
	protected DataQueryCollection dataQueryCollection;
	
	/**
	 * The book in which this source resides.
	 */
	protected BookImpl book;
	
	/**
	 * Whether or not to remove this source before saving.
	 */
	protected boolean enableSourceRemovalBeforeSave = false;
	
	/**
	 * The code page.
	 */
	protected short codePage;
	
	/**
	 * Whether or not to enable back ground refresh
	 */
	protected boolean enableBackgroundRefresh = true;

	/**
	 *  Whether or not to enable the data range listener
	 */
	private boolean dataRangeListenerEnabled = true;
	
	/**
	 * Construct the Source.
	 *
	 * @param book The book in which the source will exist.
	 */
	public SourceImpl(String lpszName, BookImpl book) {
		this.name = lpszName;
		this.book = book;
	}

	/**
	 * Validates the new name against the book's source collection and throws if it is rejected.
	 */
	private void validateNewName(String newName) throws F1Exception {
	    book.getDataSourceCollection().validateName(newName);
	}

	public BookImpl getBook() {
		return book;
	}
	
	/**
	 * getDataHandler creates a data query when none exists, so even this getter can add one.
	 */
	public short getCodePage() {
		Handler handler = getDataHandler();
		if (handler != null) {
			return handler.getCodePage();
		} 
		return 0;
	}
	
	public Handler getDataHandler() {
		return ((DataQueryImpl) getDataQuery(true)).getDataHandler();
	}
	
	public int getDataHandlerType() {
		int handlerType = -1;
		DataQuery dq = getDataQuery(false);
		if (dq != null) {
			handlerType = dq.getDataHandlerType();
		}
		return handlerType;
	}

	public DataQueryCollection getDataQueryCollection() {
		// Created on first access, so callers always get a non-null collection afterwards.
		if (dataQueryCollection == null) {
			dataQueryCollection = new DataQueryCollectionImpl(this, book);
		}
		return dataQueryCollection;
	}
	
	/**
	 * Returns a copy of the active query's ranges, so callers cannot alter the query's array; an
	 * empty array, never null, when there is no query.
	 */
	public DataRange[] getDataRanges() {
		DataRange[] results = null;
		DataQuery dataQuery = getDataQuery(false);
		if (dataQuery != null) {
			DataRange[] dataRanges = dataQuery.getDataRanges();
			results = new DataRange[dataRanges.length];
			for (int i = 0; i < dataRanges.length; i++) {
				results[i] = dataRanges[i];
			}
		}
		return (results == null) ? new DataRange[0] : results;
	}	
	
	/**
	 * The first query is the active one. With lazyLoad true an empty collection gets a new query
	 * named after this source; a factory failure yields null. With false nothing is created.
	 */
	public DataQuery getDataQuery(boolean lazyLoad) {
		DataQueryCollection docCollection = getDataQueryCollection();
		DataQuery rv = null;
		boolean isEmpty = docCollection.isEmpty();
		if (isEmpty && lazyLoad) {
			try {
				// lazy-load a query for this source
				rv = docCollection.factory(getName());
			} catch (F1Exception e) {
				// do nothing
			}
		} else if (!isEmpty) {
			// the first query is the active one
			rv = docCollection.get()[0];
		}
		return rv;
	}
	
	public com.f1j.util.Group getGroup() {
		return book.getGroup();
	}
	
	public String getIntermediateXmlOption(String key) {
		return getDataQuery(true).getIntermediateXmlOption(key);
	}
	
	public Properties getIntermediateXmlOptions() {
		return getDataQuery(true).getIntermediateXmlOptions();
	}
	
	public String getName() {
		return name;
	}

	public int getRefreshIndex() {
		return refreshIndex;
	}
	
	/**
	 * Invalidate all of the data ranges in conjunction with this source.
	 */
	public void invalidateDataRanges() throws F1Exception {
		// Invalidates the ranges of every query, not only the active one.
		DataQueryCollection dataQueryCollection = getDataQueryCollection();
		if (!dataQueryCollection.isEmpty()) {
			DataQuery[] dataQueries = dataQueryCollection.get();
			DataRange[] dataRanges;
			for (int i = 0; i < dataQueries.length; i++) {
					dataRanges = dataQueries[i].getDataRanges();
					for (int j = 0; j < dataRanges.length; j++) {
						DataRangeImpl dataRangeImpl = (DataRangeImpl)dataRanges[j];
						dataRangeImpl.invalidate();
					}
			}
		}
	}
	

	/**
	 * Returns the back ground refresh enabling state
	 * @return whether background refresh is enabled
	 */
	public boolean isEnableBackgroundRefresh() { return enableBackgroundRefresh; }

	/**
	 * Returns the refresh on file open enabling state
	 * @return whether refresh on file open is enabled
	 */
	public boolean isEnableRefreshOnFileOpen() {
		return getDataQuery(true).isEnableRefreshOnFileOpen();
	}

	/**
	 * Returns the source removal before save state
	 * @return whether source removal is enabled
	 */
	public boolean isEnableSourceRemovalBeforeSave() {
		return enableSourceRemovalBeforeSave;
	}
	
	/**
	 * Returns true if any of the source's data queries require the data range to listen for any type of changes.
	 * @return whether any data query listens to the data range
	 */
	public boolean isListening(DataRange dataRange) {
		boolean isListening = false;
		DataQuery[] dataQueries = getDataQueryCollection().get();
		if (dataQueries != null) {
			for (int i = 0; i < dataQueries.length; i++) {
				if (dataQueries[i].isListening(dataRange)) {
					isListening = true;
					break;
				}
			}
		}
		return isListening;
	}
	
	public boolean isDataRangeListenerEnabled() {
		return dataRangeListenerEnabled;
	}

	public void refresh(RefreshContext ctx) throws Exception {
		// Does not create a query; without one, refresh does nothing.
		DataQuery dq = getDataQuery(false);
		if (dq != null) {
			DataRange[] ranges = dq.getDataRanges();
			if (ranges != null) {
				for (int i = 0; i < ranges.length; i++) {
					// Any range in cell formatting mode 4 needs a CellFormattingRefreshContext;
					// otherwise F1Exception 58 is thrown before the query refreshes.
					if (ranges[i].getCellFormattingMode() == 4 && !(ctx instanceof CellFormattingRefreshContext)) {
						throw new F1Exception((short) 58);	
					}
				}
			}
			dq.refresh(ctx);
		}
	}
	
	public void registerDataRangeListener(DataRange lpDataRange) {
		// Matches by name, then by identity, so a same-named range on another sheet is skipped.
		// Only the first match is bound, and a binding failure is ignored.
		int cSheets = book.getSheetCount();
		String lpszRangeName = lpDataRange.getName();
		for (int iSheet = 0; iSheet < cSheets; iSheet++) {
			DataRangeCollection lpDataRangeCollection = book.getSheet(iSheet).getDataRangeCollection();
			DataRange foundRange = lpDataRangeCollection.find(lpszRangeName);
			if (lpDataRange == foundRange) {
				try {
					lpDataRangeCollection.setDataQuery(lpDataRange, getDataQuery(true));
				} catch (F1Exception e) {
					// do nothing
				}
				break;
			}
		}
	}

	/**
	 * Restores field defaults only; name, book and queries stay, and the book is not marked
	 * changed.
	 */
	protected void reset() {
		refreshIndex = -1;
		enableSourceRemovalBeforeSave = false;
		codePage = 0;
		enableBackgroundRefresh = true;
	}

	public void setCodePage(short codePage) {
		// The book is marked changed only when a handler exists to take the code page.
		Handler handler = getDataHandler();
		if (handler != null) {
			handler.setCodePage(codePage);
			markChanged();
		}
	}
	
	public void setDataHandler(int type) throws F1Exception {
		DataQuery dataQuery = getDataQuery(true);
		dataQuery.setDataHandlerType(type);
	}


	/**
	 * Sets the back ground refresh enabling state
	 * @param enableState true of false
	 */
	public void setEnableBackgroundRefresh(boolean enableState) { enableBackgroundRefresh = enableState; }


	/**
	 * Sets the refresh on file open enabling state
	 * @param enableState true of false
	 */
	public void setEnableRefreshOnFileOpen(boolean enableState) {
		// Stored on the data query, which is created if missing.
		getDataQuery(true).setEnableRefreshOnFileOpen(enableState);
	}


	/**
	 * Sets the source removal before save state
	 * @param enableState true or false
	 */
	public void setEnableSourceRemovalBeforeSave(boolean enableState) {
		enableSourceRemovalBeforeSave = enableState;
		markChanged();
	}
	
	
	public void setIntermediateXmlOption(String key, String value) throws F1Exception {
		getDataQuery(true).setIntermediateXmlOption(key, value);
	}
	
	/**
	 * This function tells the book that it has changed.  
	 */
	public void markChanged() {
		// setChanged runs under the book's lock, and finally releases it even if setChanged
		// throws.
		book.getLock();
		try {
			book.setChanged(true);
		} finally {
			book.releaseLock();
		}
	}
	
	public void setName(String name) throws F1Exception {
		// Validation runs only when the group reports the names as different ignoring case, so a
		// case-only rename skips it.
		if (!getGroup().equalsSafeIgnoreCase(name, this.name)) {
			validateNewName(name);
		}

		this.name = name;
		markChanged();
	}	
	
	public void setRefreshIndex(int index) {
		// Clamps to -1..128: 200 becomes 128, -5 becomes -1, 7 stays 7.
		refreshIndex = Math.max(Math.min(index, 128), -1);
		markChanged();
	}
	
	public void setDataRangeListenerEnabled(boolean flag) {
		this.dataRangeListenerEnabled  = flag;
	}
	
	public void unregisterDataRangeListener(DataRange dataRange) {
		int cSheets = book.getSheetCount();
		String lpszRangeName = dataRange.getName();
		for (int iSheet = 0; iSheet < cSheets; iSheet++) {
			DataRangeCollection lpDataRangeCollection = book.getSheet(iSheet).getDataRangeCollection();
			DataRange lpDataRange = lpDataRangeCollection.find(lpszRangeName);
			if (dataRange == lpDataRange) {
				try {
					lpDataRangeCollection.setDataQuery(lpDataRange, null);
				} catch (F1Exception e) {
					// do nothing
				}
				break;
			}
		}
	}
}
