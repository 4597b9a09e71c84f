// Stand-in for the ticketing SDK's HostType (com.dranotix.voltron.datamodel): the host market the
// SDK talks to. Only the values TicketmasterConfig sets.
package com.dranotix.voltron.datamodel;

public enum HostType {
    US, UK
}
