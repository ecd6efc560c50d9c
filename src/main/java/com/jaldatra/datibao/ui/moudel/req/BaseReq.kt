/*
 * Empty open base class that every request model here extends, giving them one common supertype.
 */
package com.jaldatra.datibao.ui.moudel.req

open class BaseReq {
}
