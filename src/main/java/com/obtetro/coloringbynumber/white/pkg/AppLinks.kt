/*
 * Keeps shared constants: the two legal page addresses used as link targets, and an item limit.
 */
package com.obtetro.coloringbynumber.white.pkg

class AppLinks {
    companion object{


        //用户协议
        const val TERMS_URL = "http://files.example/legal/termsofuse.html"
        const val PRIVACY_POLICY_URL = "http://files.example/legal/privacy-policy.html"
        const val MAX_ITEMS = 100
    }
}
