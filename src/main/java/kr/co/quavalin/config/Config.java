/*
 * Holds one global, mutable level setting that starts at 1.
 */
package kr.co.quavalin.config;

public class  Config {
	public static int level = 1;
}
