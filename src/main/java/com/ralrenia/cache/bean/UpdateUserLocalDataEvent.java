/*
 * Field-less EventBus event; UserMangerActivity repaints its user rows when one arrives.
 */
package com.ralrenia.cache.bean;

public class UpdateUserLocalDataEvent {
}
