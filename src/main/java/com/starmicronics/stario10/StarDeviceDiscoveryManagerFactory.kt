/*
 * Builds the discovery manager for one or more interface types, logging the parameters at Info
 * level first. The public create drops duplicate types and, when one type remains, returns that
 * type's manager directly; otherwise it builds one manager per type through the private create and
 * wraps them all in a MultipleStarDeviceDiscoveryManager with the same context. An empty list or
 * an unsupported type is logged and thrown as StarIO10ArgumentException.
 */
package com.starmicronics.stario10

import android.content.Context
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.log.LogLevel2
import com.starmicronics.stario10.internal.log.LogMessages
import com.starmicronics.stario10.internal.stardevicediscoverymanager.BluetoothLeDeviceDiscoveryManager
import com.starmicronics.stario10.internal.stardevicediscoverymanager.BluetoothStarDeviceDiscoveryManager
import com.starmicronics.stario10.internal.stardevicediscoverymanager.LanDeviceDiscoveryManager
import com.starmicronics.stario10.internal.stardevicediscoverymanager.MultipleStarDeviceDiscoveryManager
import com.starmicronics.stario10.internal.stardevicediscoverymanager.UsbAccessoryStarDeviceDiscoveryManager
import com.starmicronics.stario10.internal.stardevicediscoverymanager.UsbStarDeviceDiscoveryManager

/**
 * The Factory class of StarDeviceDiscoveryManager
 */
class StarDeviceDiscoveryManagerFactory {

    companion object {

        /**
         * Maps a single type to its manager; every call builds a new instance.
         */
        private fun create(interfaceType: InterfaceType, context: Context): StarDeviceDiscoveryManager {
            LogMessages.createLogger(this).logLazy(LogLevel2.Info) {
                LogMessages.describeParameters(interfaceType)
            }

            val starDeviceDiscoveryManager = when (interfaceType) {
                InterfaceType.Lan ->
                    LanDeviceDiscoveryManager(context)
                InterfaceType.Bluetooth ->
                    BluetoothStarDeviceDiscoveryManager(context)
                InterfaceType.BluetoothLE ->
                    BluetoothLeDeviceDiscoveryManager(context)
                // USB covers two discovery paths, so its result is itself a combined manager; in a
                // mixed list it ends up nested inside the outer one.
                InterfaceType.Usb ->
                    MultipleStarDeviceDiscoveryManager(arrayListOf(
                        UsbStarDeviceDiscoveryManager(context),
                        UsbAccessoryStarDeviceDiscoveryManager(context)
                    ), context)
                else -> {
                    val exception = StarIO10ArgumentException(StarIO10ErrorMessage.NotSupportedInterface.message)
                    LogMessages.createLogger(this).logLazy(LogLevel2.Info) {
                        LogMessages.describeException(exception)
                    }
                    throw exception
                }
            }

            return starDeviceDiscoveryManager
        }

        fun create(interfaceTypes: List<InterfaceType>, context: Context): StarDeviceDiscoveryManager {
            LogMessages.createLogger(this).logLazy(LogLevel2.Info) {
                LogMessages.describeParameters(interfaceTypes)
            }

            if (interfaceTypes.isEmpty()) {
                val exception = StarIO10ArgumentException(StarIO10ErrorMessage.InterfaceIsNotSpecified.message)
                LogMessages.createLogger(this).logLazy(LogLevel2.Info) {
                    LogMessages.describeException(exception)
                }
                throw exception
            }

            val uniqueInterfaceTypes = interfaceTypes.distinct()
            // Example: [Lan, Lan] reduces to [Lan], so the caller gets a plain LAN manager rather
            // than a one-element wrapper; interfaceTypes[0] equals the sole distinct value here.
            if (uniqueInterfaceTypes.size == 1) {
                // Call StarDeviceDiscoveryManager directly if only one specified
                return create(interfaceTypes[0], context)
            }

            val starDeviceDiscoveryManagers = arrayListOf<StarDeviceDiscoveryManager>()

            // Order follows first appearance, so [Usb, Lan, Usb] gives [Usb, Lan]; an unsupported
            // type throws partway through the loop and the managers already built are dropped.
            for (type in uniqueInterfaceTypes) {
                val starDeviceDiscoveryManager = create(type, context)
                starDeviceDiscoveryManagers.add(starDeviceDiscoveryManager)
            }

            return MultipleStarDeviceDiscoveryManager(starDeviceDiscoveryManagers, context)
        }

    }
}
