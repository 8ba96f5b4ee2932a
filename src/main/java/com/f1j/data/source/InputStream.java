package com.f1j.data.source;

import com.f1j.ss.BookImpl;

import java.io.IOException;

/**
 * This class represents an InputStream containing source data.
 **/
public class InputStream extends SourceImpl implements Source {
	
	// stream this InputStream Source reads from
	private java.io.InputStream inputStream;
	
	/**
	 * False by default, so the stream is handed out at its current position.
	 */
	private boolean resetOnEveryUse = false;
	
	// Constructor
	public InputStream(String name, BookImpl book) {
		super(name, book);
	}
	
	//Return the InputStream.
	public java.io.InputStream getInputStream() {
		// Only streams that support mark are rewound, to their last mark; a failed reset is
		// ignored and the stream is returned as it is.
		if (this.resetOnEveryUse) { 
			if (inputStream.markSupported()) {
				try {	
					inputStream.reset();
				} catch (IOException ioe) { }
			}
		}
		return inputStream;
	}
	
	//Returns the resetOnEveryUse flag.
	public boolean isResetOnEveryUse() {
		return resetOnEveryUse;
	}
	
	//sets the InputStream to be used
	public void setInputStream(java.io.InputStream inputStream) {
		this.inputStream = inputStream;
		markChanged();
	}
	
	/**
	 * Sets a flag to indicate that the InputStream should be
	 * reset with every use.
	 * @param resetFlag true to reset the stream on every use
	 */
	public void setResetOnEveryUse(boolean resetFlag) {
		resetOnEveryUse = resetFlag;
		markChanged();
	}

}
