/*
 * Mutable result holder whose code starts at 0 and status at SUCCESS until they are set.
 */
package app.token

class RequestResult {
    var code: Int = 0
    var status: RequestStatus = RequestStatus.SUCCESS
}
