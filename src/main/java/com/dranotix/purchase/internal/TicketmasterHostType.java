/*
 * Lists the three host regions a config can select.
 */
package com.dranotix.purchase.internal;

public enum TicketmasterHostType {
    US, UK, CA
}
