package com.f1j.data.source;

/**
 * Basic interface for parameterized queries.
 **/
public interface ParameterizedQuery {

	/**
	 * Returns the type of the parameter
	 *
	 * @param index 0-based index of the parameter
	*/
	int getParameterType(int index);
	
	/**
	 * Returns the value of the parameter
	 *
	 * @param index 0-based index of the parameter
	 * @return value of the parameter
	 */
	String getParameterValue(int index);
	
	/**
	 * Returns the number of parameters
	 *
	 * @return number of parameters
	 */
	int getParametersCount();
	
	/**
	 * Sets the value of the parameter
	 *
	 * @param index 0-based index of the parameter
	 * @param type the type of the parameter
	 * @param value the value of the parameter
	 */
 	void setParameter(int index, int type, String value);

}
