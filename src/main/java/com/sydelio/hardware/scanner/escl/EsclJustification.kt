/*
 * Three alignment constants with no attached XML string, unlike EsclInputSource.
 */
package com.sydelio.hardware.scanner.escl

enum class EsclJustification { Left, Center, Right }
