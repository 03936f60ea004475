package unnamed;

// Side file of DeviceSettingsContent, not in the build: id 2's body (a picture's preview and its
// eight input fields), as it stood in DeviceSettingsContent.java; the class keeps a throw in its
// place. Ids 0 and 1 (the device settings) are in the class.
final class DeviceSettingsContentCases {

    // id 2
            default:
                // Picture preview followed by the picture's input fields
                Picture picture = (Picture) obj13;
                Function0 thunk2 = (Function0) obj12;
                TextFieldState searchFlowSource = (TextFieldState) obj11;
                TextFieldState searchFlowSource2 = (TextFieldState) obj10;
                TextFieldState searchFlowSource3 = (TextFieldState) obj9;
                TextFieldState searchFlowSource4 = (TextFieldState) obj8;
                TextFieldState searchFlowSource5 = (TextFieldState) obj7;
                TextFieldState searchFlowSource6 = (TextFieldState) obj6;
                TextFieldState searchFlowSource7 = (TextFieldState) obj5;
                TextFieldState searchFlowSource8 = (TextFieldState) obj4;
                modifier6.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The preview is emitted first, then the eight input fields in this fixed
                    // order.
                    CommonUtils6.PicturePreview(picture, thunk2, composer, 0);
                    ModuleScope.g(searchFlowSource, (StringResource) ThemeState.U.getValue(), 16, null, null, null, 0, 6, false, false, null, composer, 384, 0, 1912);
                    ModuleScope.g(searchFlowSource2, (StringResource) ThemeState.V.getValue(), 16, null, null, null, 0, 6, false, false, null, composer, 384, 0, 1912);
                    ModuleScope.g(searchFlowSource3, (StringResource) ThemeState.l0.getValue(), 50, null, null, null, 0, 6, false, false, null, composer, 384, 0, 1912);
                    ModuleScope.g(searchFlowSource4, (StringResource) ThemeState.m0.getValue(), 100, null, null, null, 0, 6, false, false, null, composer, 384, 0, 1912);
                    ModuleScope.g(searchFlowSource5, (StringResource) ThemeState.p0.getValue(), 4, null, null, null, 3, 6, false, false, null, composer, 1573248, 0, 1848);
                    ModuleScope.g(searchFlowSource6, (StringResource) ThemeState.k0.getValue(), 50, null, null, null, 0, 6, false, false, null, composer, 384, 0, 1912);
                    ModuleScope.g(searchFlowSource7, (StringResource) ThemeState.o0.getValue(), 100, null, null, null, 0, 6, false, false, null, composer, 384, 0, 1912);
                    ModuleScope.g(searchFlowSource8, (StringResource) LazyTypeHolder.lazyI0.getValue(), 2000, null, null, null, 0, 6, false, false, null, composer, 100663680, 0, 1656);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
}
