// The 服务 tab's Weex channel bundle (listUrl "/module/" + this address), for the Weex stand-in,
// which runs no script. What the page does: its "登录查看办件进度" button and its city line call the
// app's WeexModule.
var module = weex.requireModule('WeexModule');
function onLoginTap() {
  module.jumpLogin();
}
function onCityTap() {
  module.jumpSelectCity('江城', 101200101);
}
