package com.hp.lft.sdk.internal;

/**
 * Joins path parts for TreeHelper and MenuHelper: texts as they are, numbers as "#index".
 */
final class PathBuilder {

	private PathBuilder() {
	}

	static String build(String separator, Object... pathParts) {
		StringBuilder path = new StringBuilder();
		for (Object part : pathParts) {
			if (path.length() > 0) {
				path.append(separator);
			}
			path.append(part instanceof Number ? "#" + part : String.valueOf(part));
		}
		return path.toString();
	}
}
