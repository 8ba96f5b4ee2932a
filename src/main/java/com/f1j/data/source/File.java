package com.f1j.data.source;

import com.f1j.data.query.FileQuery;
import com.f1j.ss.BookImpl;
import com.f1j.util.F1Exception;

/**
 * This class represents an external data file
 **/
 
public class File extends SourceImpl implements Source {
	
	// file path this File Source gets set with
	private String filePath;
	
	// book where this File was set with
	private BookImpl resolvingBook;
	
	//Constructor
	public File(String name, BookImpl book) {
		super(name, book);
	}

	// Returns the path to the file being used by this dataquery.
	public String getFilePath() { return filePath; }
	
	// Same as getFilePath() but resolves UDN with current Book
	public String getResolvedFilePath(){
		return resolveDefinedNames(filePath);
	}
	
	public void reset() {
    	super.reset();
    	filePath = null;
    	// getDataQuery(false) never creates a query, so the FileQuery is reset only when one
    	// already exists; the collection itself is made on first use.
    	if(!getDataQueryCollection().isEmpty())
    		((FileQuery) getDataQuery(false)).reset();
	}
	
	// Used by getResolvedFilePath()
	private String resolveDefinedNames(String path){
		String result = new String();
		String definedName = new String();
		boolean inName = false; // is parser inside a {name}
		
		// A book given through setBook takes precedence over the owning book.
		BookImpl book = (resolvingBook == null)?getBook():resolvingBook;

		for(int i=0; i<path.length(); i++){
			if(!inName){					
				if(path.charAt(i) == '{'){
					inName = true;					
				} else {
					result += path.charAt(i);
				}
				
			} else {
				if(path.charAt(i) == '}'){ // ready to lookup the name
					try{
						inName = false;
						result += book.getDefinedName(definedName, 0, 0);					
					}catch(F1Exception e){}
					// Cleared after an unknown name too, so it does not prefix the next name.
					definedName = new String();
					
				} else {
					definedName += path.charAt(i);
				}
			}
		}
		return result;
	}
	
	public void setBook(BookImpl book){ resolvingBook = book; }
	/**
	 * set the full path to the file to be used
	 * @param filePath the path to the file
	 */	
	public void setFilePath(java.lang.String filePath) { this.filePath = filePath; markChanged(); }
}
