// The app's JavaScript bridge "android" (JavascriptBridge / JSBaseFragment.JsInterface).
function cmd(command, extra) {
  var o = extra || {};
  o.command = command;
  android.sendCommand(JSON.stringify(o));
}
function user() {
  return JSON.parse(android.getUserInfo());
}
// The page's image (a data URI) for shareImg and saveImg.
function poster(text) {
  var c = document.createElement('canvas');
  c.width = 300; c.height = 160;
  var g = c.getContext('2d');
  g.fillStyle = '#fff'; g.fillRect(0, 0, 300, 160);
  g.fillStyle = '#000'; g.font = '20px sans-serif'; g.fillText(text, 20, 80);
  return c.toDataURL('image/png');
}
function shareImgCallback(ok) {
  document.getElementById('msg').textContent = ok ? 'Shared' : 'Not shared';
}
function selectedImage(img) {
  document.getElementById('photo').src = img.data;
}
