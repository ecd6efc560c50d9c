/*
 * Value holder pairing an integer with a name, compared field by field.
 */
package com.jaldatra.datibao.ui.moudel

data class ShareBean(val res:Int,val name:String)
