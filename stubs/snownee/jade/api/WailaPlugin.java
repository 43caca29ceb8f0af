// Jade stand-in.
package snownee.jade.api;
public @interface WailaPlugin { String value(); }
