package com.f1j.data.source;

/**
 * Basic interface for database queries.
 **/
public interface Query {

	/**
	 * Returns the connection parameters
	 * @return The connection parameters
	 */
	 String getConnectionParameters();
	 
	/**
	 * Returns the SQL query string
	 * @return The query string
	 */
	 String getQuery();
	 
	/**
	 * Set the connection parameters 
	 * @param lpszConnectParams The connection parameters
	 */
 	void setConnectionParameters(String lpszConnectParams);
 	
	/**
	 * Sets the SQL query string
	 * @param lpszQuery The query string
	 */
	void setQuery(String lpszQuery);
}
