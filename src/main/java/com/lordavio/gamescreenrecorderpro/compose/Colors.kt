@file:JvmName("Colors")

package com.lordavio.gamescreenrecorderpro.compose

/*
 * ColorScheme and Typography reads for Java: the member getters of value-class properties are mangled
 * (getPrimary-0d7_KjU); a top-level function returning Color is not.
 */
