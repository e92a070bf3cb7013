// Stand-in for the maker's camera-kit adapter (not served): the kit's entries through the added providers.
package com.stark.camera.kit.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class CameraKitAdapter extends StkProviderMultiAdapter<Object> {
}
