// Stand-in for Play services' ApiException (com.google.android.gms.common.api): the failure of a
// call to a Play services stand-in (here the geofencing client), with its status code.
package com.google.android.gms.common.api

class ApiException(val statusCode: Int, message: String) : Exception("$statusCode: $message")
