package com.obtetro.coloringbynumber.jsonBean

/**
 * One user comment shown in the share screen's comment banner.
 */
class CommentBean
