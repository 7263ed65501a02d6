/*
 * Callback that receives an address id together with its province, city and district names.
 */
package com.wellanex.callback;

public interface AddressCallback {
    void onAddressAlter(int addressId, String province,String city,String district);
}
