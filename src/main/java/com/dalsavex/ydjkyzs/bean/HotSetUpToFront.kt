/*
 * Empty class with no fields or members; carries only its type.
 */
package com.dalsavex.ydjkyzs.bean

class HotSetUpToFront
