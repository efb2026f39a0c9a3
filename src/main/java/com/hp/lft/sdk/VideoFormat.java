/*
 * Enumerates five video format constants with no data or behavior.
 */
package com.hp.lft.sdk;

public enum VideoFormat 
{
	MP4, THREE_GP, MKV, MOV, M4V
}
