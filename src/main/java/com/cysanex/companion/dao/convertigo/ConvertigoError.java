package com.cysanex.companion.dao.convertigo;

/**
 * 
 * Remember all public variable of this class name have to be the name of the json error dictionary 
 */
@SuppressWarnings("unused")
public class ConvertigoError {

	public class Attr {
		public String type; // Special name and modifier introspection
		public String project; // Special name and modifier introspection
		public String sequence; // Special name and modifier introspection
	}

	/**
	 * Field names must match the keys of the JSON error object for Jackson to fill them.
	 */
	public int code;
	public String message;
	public String context;
	public String stacktrace;
	public String details; // Special name and modifier introspection
	public String exception;
	public Attr attr; // Special name and modifier introspection

	/**
	 * Return the specified error code.
	 * 
	 * @param error
	 * 
	 * @return error code
	 */
	public static int getCode(ConvertigoError error) {
		// A null error reads as code 0.
		return error == null ? 0 : error.code;
	}

	/**
	 * Return the error message.
	 * 
	 * @param error
	 * 
	 * @return The error message
	 */
	public static String getMsg(ConvertigoError error) {
		// A null error gives the literal "undefine"; a non-null error may still return a null
		// message.
		return error == null ? "undefine" : error.message;
	}
}
