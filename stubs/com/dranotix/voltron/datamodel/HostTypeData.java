// Stand-in for the ticketing SDK's HostTypeData (com.dranotix.voltron.datamodel): the process-wide
// host type that TicketmasterConfig.Builder.hostType sets.
package com.dranotix.voltron.datamodel;

public class HostTypeData {
    public static HostType hostType;
}
