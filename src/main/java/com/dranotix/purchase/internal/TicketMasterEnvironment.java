package com.dranotix.purchase.internal;

/**
 * The environment a TicketmasterConfig is built for; the config only stores it.
 */
public enum TicketMasterEnvironment {
}
