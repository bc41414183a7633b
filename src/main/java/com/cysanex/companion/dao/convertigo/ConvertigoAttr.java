package com.cysanex.companion.dao.convertigo;

/**
 * Jackson fills these public fields by name from the response "attr" object, and the shared mapper
 * leaves unknown-property failure on, so renaming or removing a field breaks parsing.
 */
@SuppressWarnings("unused")
public class ConvertigoAttr {
	public String contextId;
	public String context; // Special name and modifier introspection
	public String connector; // Special name and modifier introspection
	public String fromStub; // Special name and modifier introspection
	public String project; // Special name and modifier introspection
	public String sequence; // Special name and modifier introspection
	public String signature; // Special name and modifier introspection
	public String transaction; // Special name and modifier introspection
	public String generated; // Special name and modifier introspection
	public String version; // Special name and modifier introspection
	public String fromcache; // Special name and modifier introspection
}
