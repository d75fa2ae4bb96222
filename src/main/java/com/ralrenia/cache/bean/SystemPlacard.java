/*
 * Declares no fields; an instance carries only its type.
 */
package com.ralrenia.cache.bean;

public class SystemPlacard {
}
