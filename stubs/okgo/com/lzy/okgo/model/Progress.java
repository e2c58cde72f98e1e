// Stand-in for OkGo's transfer progress model (com.lzy.okgo.model.Progress). It only appears as the
// parameter type of the callbacks' uploadProgress/downloadProgress; no caller reads a field of it, and
// this stand-in reports no progress.
package com.lzy.okgo.model;

public class Progress {
}
