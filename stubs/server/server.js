// Stand-in for the exchange backend the app talks to: the REST API under /trade-portal (ServiceUrl's groups),
// the Socket.IO feeds `loginAfter` and `entrust`, and the H5 update files. It keeps its state in memory
// (and in the JSON file named by STUB_STATE, if set). Codes that a gateway would send are written to the log.
'use strict';
const fs = require('fs'), path = require('path'), crypto = require('crypto'), http = require('http');
const express = require('express'), multer = require('multer'), { Server } = require('socket.io');
const Captcha = require('captchapng'), speakeasy = require('speakeasy'), QRCode = require('qrcode'), AdmZip = require('adm-zip');

const PORT = +(process.argv[2] || process.env.PORT || 7070);
const STATE_FILE = process.env.STUB_STATE || '';
const DATA = path.join(__dirname, 'data');
const read = f => JSON.parse(fs.readFileSync(path.join(DATA, f), 'utf8'));
const cfg = read('coins.json');
const coins = cfg.coins;
const coinOf = v => v == null || v === '' ? null : coins.find(c => String(c.id) === String(v) || c.code === String(v).toUpperCase());
const pairs = cfg.markets.flatMap(m => m.coins.map(c => ({ base: coinOf(m.base), coin: coinOf(c), pointNum: m.pointNum, pointPrice: m.pointPrice })));
const pairOf = (b, c) => { b = coinOf(b); c = coinOf(c); return pairs.find(p => p.base === b && p.coin === c); };
const pairBySymbol = s => pairs.find(p => (p.coin.code + p.base.code) === String(s).toUpperCase().replace(/[^A-Z0-9]/g, ''));

let S = { seq: 1000, users: {}, tokens: {}, codes: {}, captchas: {}, gaPending: {}, balances: {}, otcBalances: {},
  depositAddresses: {}, takeAddresses: [], deposits: [], withdrawals: [], transfers: [], orders: [], fills: [],
  optional: {}, cards: [], otcOrders: [], feedback: [], devices: [], files: {}, rewards: [] };
if (STATE_FILE && fs.existsSync(STATE_FILE)) Object.assign(S, JSON.parse(fs.readFileSync(STATE_FILE, 'utf8')));
const save = () => STATE_FILE && fs.writeFileSync(STATE_FILE, JSON.stringify(S));
const nextId = () => ++S.seq;
const now = () => Date.now();
const pad = n => String(n).padStart(2, '0');
const fmt = t => { const d = new Date(t); return `${d.getFullYear()}-${pad(d.getMonth() + 1)}-${pad(d.getDate())} ${pad(d.getHours())}:${pad(d.getMinutes())}:${pad(d.getSeconds())}`; };
const timeArg = (s, end) => {
  const m = String(s || '').match(/^(\d{4})-(\d\d)-(\d\d)(?:[ T](\d\d):(\d\d)(?::(\d\d))?)?/);
  if (!m) return end ? Infinity : 0;
  const t = new Date(+m[1], m[2] - 1, +m[3], +(m[4] || 0), +(m[5] || 0), +(m[6] || 0)).getTime();
  return end && !m[4] ? t + 86399999 : t;
};
const num = v => { const n = parseFloat(v); return isFinite(n) ? n : 0; };
const r8 = v => +(+v).toFixed(8);
const md5 = s => crypto.createHash('md5').update(s).digest('hex');
// Login passwords arrive as HashUtil.md5Salted(pwd) in lower case; a plain new password is hashed the same way.
const loginHash = p => /^[0-9a-f]{32}$/i.test(p) ? p.toLowerCase() : md5(p + 'PASSWORD_SALT_PLACEHOLDER');
// Trade passwords arrive as HashUtil.md5SaltedWithSuffix(pwd, uid) (either case), or plain when set.
const tradeOk = (u, p) => !!u.tradePwd && [u.tradePwd.toLowerCase(), md5(u.tradePwd + 'LOGIN_SALT_PLACEHOLDER' + u.uid)].includes(String(p).toLowerCase());
const paged = (list, size, start) => { size = +size || 10; start = Math.max(1, +start || 1); return list.slice((start - 1) * size, start * size); };

// ---- envelope: app.net.response.ResponseData reads status / message / attachment; 200 is success, 9999 = session lost
const ok = (res, attachment = null, extra = {}) => res.json({ status: 200, code: 200, message: 'success', attachment, ...extra });
const fail = (res, message, status = 400) => res.json({ status, code: status, message, msg: message, attachment: null });

const app = express();
app.use(express.urlencoded({ extended: false }), express.json());
app.use(multer({ storage: multer.memoryStorage() }).any());
const P = (req, k) => { let v = (req.body || {})[k] ?? req.query[k]; if (Array.isArray(v)) v = v[0]; return v == null ? '' : String(v).trim(); };
const last = v => Array.isArray(v) ? v[v.length - 1] : v;
// This server's own address, as the app reached it: the base of the links and files it hands out.
const origin = req => `${req.protocol}://${req.get('host')}`;
// CommonHeaderInterceptor sends token/uid as headers commtoken/commuid and as query parameters on every call.
function userOf(req) {
  const token = req.get('commtoken') || last(req.query.token) || P(req, 'token');
  const u = S.users[S.tokens[token]];
  const uid = req.get('commuid') || last(req.query.uid) || '';
  return u && !(/^[1-9]\d*$/.test(uid) && +uid !== u.uid) ? u : null;
}
const api = express.Router();
app.use('/trade-portal', api);
function R(p, fn, open) {
  api.all(p, async (req, res) => {
    const u = userOf(req);
    if (!open && !u) return fail(res, 'Session lost, please log in again', 9999);
    try { await fn(req, res, u); } catch (e) { console.log('[error]', p, e.message); fail(res, String(e.message || e)); }
    save();
  });
}

// ---- codes (no SMS or e-mail gateway: the code goes to the log and to GET /stub/codes)
function sendCode(account, why) {
  if (!account) throw new Error('Account is empty');
  const code = String(crypto.randomInt(100000, 1000000));
  S.codes[account] = { code, time: now() };
  console.log(`[code] ${why} ${account}: ${code}`);
}
function checkCode(account, code) {
  const c = S.codes[account];
  if (!c || !code || c.code !== String(code) || now() - c.time > 600000) return false;
  delete S.codes[account];
  return true;
}
const userCode = (u, code) => [u.email, u.phone].some(a => a && checkCode(a, code));
// The human check is a stand-in on the app side: any non-empty `validate` it produces is accepted.
const human = req => !!P(req, 'validate');
function captchaCheck(key, code) {
  const c = S.captchas[key];
  const good = !!c && !!code && c.code === String(code) && now() - c.time < 600000;
  if (!good) delete S.captchas[key];
  return good;
}

// ---- users
const findUser = acc => acc && Object.values(S.users).find(u => u.phone === acc || u.email === acc || (u.dial && u.dial + u.phone === acc));
function createUser(account, dial, pwd, inviteCode) {
  const uid = Object.keys(S.users).length ? Math.max(...Object.keys(S.users).map(Number)) + 1 : 10001;
  const email = account.includes('@');
  const inviter = Object.values(S.users).find(x => x.inviteCode === inviteCode && inviteCode);
  const u = S.users[uid] = { uid, phone: email ? '' : account, email: email ? account : '', dial: email ? '' : dial || '', pwd: pwd ? loginHash(pwd) : '',
    tradePwd: '', fdPwdEnabled: 1, gaSecret: '', gaStatus: 0, authSenior: 0, authVideo: 0, authFailReason: '', kyc: null, images: {},
    inviteCode: String(uid.toString(36)).toUpperCase() + crypto.randomBytes(2).toString('hex').toUpperCase(), invitedBy: inviter ? inviter.uid : 0, created: now() };
  if (inviter && cfg.inviteReward) {
    credit(inviter.uid, coinOf(cfg.inviteReward.coin).id, cfg.inviteReward.amount);
    S.rewards.push({ uid: inviter.uid, from: uid, amount: cfg.inviteReward.amount, time: now() });
  }
  console.log(`[user] registered ${account} uid=${uid}`);
  return u;
}
function session(u) {
  const token = crypto.randomBytes(16).toString('hex');
  S.tokens[token] = u.uid;
  return token;
}
// LoginResponse is read bare (not through ResponseData): code/status, message/msg, data{...}, user{bqexId,id}.
function loginReply(res, u, needGa) {
  const token = needGa ? '' : session(u);
  const data = { token, userId: u.uid, uid: u.uid, userStatus: u.gaStatus, memberLevel: u.authSenior, nickname: u.email || u.phone };
  res.json({ status: 200, code: 200, message: 'success', msg: '', data, user: { bqexId: u.uid, id: u.uid }, googleAuth: needGa });
}
const loginFail = (res, m) => res.json({ status: 400, code: 400, message: m, msg: m });
// RegisterModel fields sit in the attachment.
const registerModel = (u, token) => ({ code: 200, msg: '', message: '', token, userId: u.uid, uid: u.uid, userStatus: u.gaStatus, status: u.gaStatus, nickname: u.email || u.phone, bqexId: u.uid });

// ---- balances
const bal = (uid, cid) => ((S.balances[uid] ||= {})[cid] ||= { cash: 0, freeze: 0 });
const credit = (uid, cid, amt) => { bal(uid, cid).cash = r8(bal(uid, cid).cash + amt); };
function debit(uid, cid, amt) {
  const b = bal(uid, cid);
  if (b.cash + 1e-12 < amt) throw new Error('Insufficient balance');
  b.cash = r8(b.cash - amt);
}
function freeze(uid, cid, amt) { debit(uid, cid, amt); bal(uid, cid).freeze = r8(bal(uid, cid).freeze + amt); }
function unfreeze(uid, cid, amt, back) { const b = bal(uid, cid); b.freeze = r8(b.freeze - amt); if (back) b.cash = r8(b.cash + amt); }
const otcBal = (uid, code) => ((S.otcBalances[uid] ||= {})[code] ||= { cash: 0, freeze: 0 });

// ---- prices and 24-hour figures, all from the fills
const pairKey = p => p.coin.id + '_' + p.base.id;
const fillsOf = p => S.fills.filter(f => f.pair === pairKey(p));
function lastPrice(p) { const f = fillsOf(p); return f.length ? f[f.length - 1].price : 0; }
function usdPrice(c) {
  if (c.code === 'USDT') return 1;
  for (const p of pairs.filter(p => p.coin === c)) { const lp = lastPrice(p); if (lp) return lp * usdPrice(p.base); }
  return c.usd || 0;
}
const fiatRate = f => cfg.fiatPerUsd[String(f || '').toUpperCase()] || cfg.fiatPerUsd.CNY;
function ticker(p, u) {
  const day = fillsOf(p).filter(f => f.time > now() - 86400000);
  const last = lastPrice(p), open = day.length ? day[0].price : last;
  const usd = last * usdPrice(p.base);
  return { amount: r8(day.reduce((s, f) => s + f.price * f.amount, 0)), volume: r8(day.reduce((s, f) => s + f.amount, 0)),
    baseCurrencyId: String(p.base.id), baseCurrencyNameEn: p.base.code, currencyId: String(p.coin.id), currencyNameEn: p.coin.code, coinCode: p.coin.code,
    market: p.coin.code + '_' + p.base.code, changeRate: open ? +((last - open) / open * 100).toFixed(2) : 0, currentAmount: last,
    highPrice: day.length ? Math.max(...day.map(f => f.price)) : last, lowPrice: day.length ? Math.min(...day.map(f => f.price)) : last,
    optional: u && (S.optional[u.uid] || []).includes(pairKey(p)) ? 1 : 0, pointNum: p.pointNum, pointPrice: p.pointPrice,
    rmbScale: r8(usd * fiatRate('CNY')), usdScale: r8(usd), icoUrl: '' };
}
// The `loginAfter` feed: one MarketModel per base currency, the favourites page first (info.currencyNameEn and name "0").
function marketLists(u) {
  const lists = cfg.markets.map(m => { const b = coinOf(m.base);
    return { info: { currencyId: b.id, currencyNameEn: b.code, name: b.code, status: '1' }, tradeCoins: pairs.filter(p => p.base === b).map(p => ticker(p, u)) }; });
  const fav = u ? pairs.filter(p => (S.optional[u.uid] || []).includes(pairKey(p))).map(p => ticker(p, u)) : [];
  return [{ info: { currencyId: 0, currencyNameEn: '0', name: '0', status: u ? '1' : '0' }, tradeCoins: fav }, ...lists];
}
function book(p) {
  const open = S.orders.filter(o => o.pair === pairKey(p) && o.status < 2 && o.type === 1);
  const side = (s, dir) => { const m = new Map();
    open.filter(o => o.side === s).forEach(o => m.set(o.price, r8((m.get(o.price) || 0) + o.amount - o.deal)));
    return [...m].sort((a, b) => dir * (a[0] - b[0])).map(([price, volume]) => ({ price, volume })); };
  return { buy: side(1, -1), sell: side(2, 1) };
}

// ---- orders: placed against the balance, matched at the resting order's price, cancelled with the rest unfrozen
const orderJson = o => {
  const avg = o.deal ? r8(o.dealValue / o.deal) : 0;
  return { id: String(o.id), orderId: String(o.id), orderNo: String(o.id), price: o.price, amount: o.amount, num: o.amount, dealAmount: o.deal, tradeNum: o.deal,
    dealNumber: o.deal, remainNumber: r8(o.amount - o.deal), avgPrice: avg, averagePrice: avg, totalPrice: r8(o.dealValue), fee: o.fee,
    side: o.side, direction: o.side, tradeType: o.side, status: o.status, time: fmt(o.time), createTime: fmt(o.time) };
};
function match(o, p) {
  const rate = cfg.tradeFeeRate || 0;
  const makers = S.orders.filter(m => m.pair === o.pair && m.side !== o.side && m.status < 2 && m.type === 1)
    .sort((a, b) => (o.side === 1 ? a.price - b.price : b.price - a.price) || a.time - b.time);
  for (const m of makers) {
    const left = o.amount - o.deal;
    if (left <= 1e-12) break;
    if (o.type === 1 && (o.side === 1 ? m.price > o.price : m.price < o.price)) break;
    let qty = Math.min(left, m.amount - m.deal);
    const price = m.price;
    const buy = o.side === 1 ? o : m, sell = o.side === 1 ? m : o;
    if (buy.type === 2) { qty = Math.min(qty, Math.floor(bal(buy.uid, p.base.id).cash / price * 1e8) / 1e8); if (qty <= 0) break; }
    const value = r8(qty * price);
    if (buy.type === 1) unfreeze(buy.uid, p.base.id, r8(qty * buy.price)), credit(buy.uid, p.base.id, r8(qty * buy.price - value));
    else debit(buy.uid, p.base.id, value);
    if (sell.type === 1) unfreeze(sell.uid, p.coin.id, qty); else debit(sell.uid, p.coin.id, qty);
    credit(buy.uid, p.coin.id, r8(qty * (1 - rate))); credit(sell.uid, p.base.id, r8(value * (1 - rate)));
    buy.fee = r8(buy.fee + qty * rate); sell.fee = r8(sell.fee + value * rate);
    for (const x of [o, m]) { x.deal = r8(x.deal + qty); x.dealValue = r8(x.dealValue + value); x.status = x.deal >= x.amount - 1e-12 ? 2 : 1; }
    S.fills.push({ pair: o.pair, price, amount: qty, time: now(), buyOrder: buy.id, sellOrder: sell.id });
    console.log(`[fill] ${p.coin.code}/${p.base.code} ${qty} @ ${price}`);
  }
  if (o.type === 2 && o.status < 2) o.status = o.deal ? 5 : 4;
}
function placeOrder(u, q) {
  const p = pairOf(q.baseCurrencyId, q.currencyId);
  if (!p) throw new Error('Unknown trading pair');
  const side = +q.buyOrSell, type = +q.type === 2 ? 2 : 1, price = num(q.price), amount = r8(num(q.num));
  if (![1, 2].includes(side) || amount <= 0 || (type === 1 && price <= 0)) throw new Error('Wrong price or amount');
  if (u.tradePwd && u.fdPwdEnabled && !tradeOk(u, q.fdPassword)) throw new Error('Wrong trade password');
  if (type === 1) freeze(u.uid, side === 1 ? p.base.id : p.coin.id, side === 1 ? r8(price * amount) : amount);
  else if (side === 2 && bal(u.uid, p.coin.id).cash < amount) throw new Error('Insufficient balance');
  const o = { id: nextId(), uid: u.uid, pair: pairKey(p), side, type, price: type === 1 ? price : 0, amount, deal: 0, dealValue: 0, fee: 0, status: 0, time: now() };
  S.orders.push(o);
  match(o, p);
  pushBook(p);
  return o;
}
function cancelOrder(u, id) {
  const o = S.orders.find(x => String(x.id) === String(id) && x.uid === u.uid);
  if (!o) throw new Error('Order not found');
  if (o.status > 1) throw new Error('The order is closed');
  const p = pairs.find(x => pairKey(x) === o.pair), left = r8(o.amount - o.deal);
  if (o.side === 1) unfreeze(u.uid, p.base.id, r8(left * o.price), true); else unfreeze(u.uid, p.coin.id, left, true);
  o.status = o.deal ? 5 : 4;
  pushBook(p);
}

// ---- Socket.IO: `entrust` {baseCurrencyId, tradeCurrencyId} -> order book; `loginAfter` {baseCurrencyId, token, uid} -> market lists
const server = http.createServer(app);
const io = new Server(server, { allowEIO3: true });
io.on('connection', sock => {
  sock.on('entrust', a => {
    a = typeof a === 'string' ? JSON.parse(a) : a || {};
    const p = pairOf(a.baseCurrencyId, a.tradeCurrencyId);
    if (!p) return;
    (sock.data.books ||= new Map()).set(pairKey(p), { baseCurrencyId: a.baseCurrencyId, tradeCurrencyId: a.tradeCurrencyId });
    sock.emit('entrust', { ...sock.data.books.get(pairKey(p)), ...book(p) });
  });
  sock.on('loginAfter', a => {
    a = typeof a === 'string' ? JSON.parse(a) : a || {};
    const u = S.users[S.tokens[a.token]] || null;
    sock.data.user = u ? u.uid : 0;
    sock.emit('loginAfter', marketLists(u));
  });
});
function pushBook(p) {
  for (const s of io.sockets.sockets.values()) {
    const sub = s.data.books && s.data.books.get(pairKey(p));
    if (sub) s.emit('entrust', { ...sub, ...book(p) });
    if (s.data.user !== undefined) s.emit('loginAfter', marketLists(S.users[s.data.user] || null));
  }
}

// ================= REST, by ServiceUrl group =================
// ---- USER /user/
R('/user/signin', (req, res) => {
  const u = findUser(P(req, 'phone'));
  if (!human(req)) return loginFail(res, 'Human check failed');
  if (!u || !u.pwd || u.pwd !== loginHash(P(req, 'password'))) return loginFail(res, 'Wrong account or password');
  if (u.gaStatus === 1) S.gaPending[P(req, 'phone')] = { uid: u.uid, time: now() };
  loginReply(res, u, u.gaStatus === 1);
}, true);
// Log in or sign up with a one-time code.
R('/user/signup/vcode', (req, res) => {
  const acc = P(req, 'phone');
  if (!checkCode(acc, P(req, 'vcode'))) return fail(res, 'Wrong verification code');
  const u = findUser(acc) || createUser(acc, P(req, 'diallingCode'), '', P(req, 'inviteCode'));
  ok(res, registerModel(u, session(u)));
}, true);
// PhoneRegisterActivity runs no human check here: its `validate` field carries the invite code.
R('/user/signup', (req, res) => {
  const acc = P(req, 'phone');
  if (findUser(acc)) return fail(res, 'The account is already registered');
  if (!P(req, 'password')) return fail(res, 'Password is empty');
  if (!checkCode(acc, P(req, 'vcode'))) return fail(res, 'Wrong verification code');
  const u = createUser(acc, P(req, 'diallingcode'), P(req, 'password'));
  ok(res, registerModel(u, session(u)));
}, true);
R('/user/register', (req, res) => {
  const email = P(req, 'email');
  if (findUser(email)) return fail(res, 'The account is already registered');
  if (!P(req, 'pwd')) return fail(res, 'Password is empty');
  if (!checkCode(email, P(req, 'vercode'))) return fail(res, 'Wrong verification code');
  const u = createUser(email, '', P(req, 'pwd'), P(req, 'inviteId'));
  ok(res, registerModel(u, session(u)));
}, true);
R('/user/sendEmailForRegister', (req, res) => {
  if (!captchaCheck(P(req, 'codeid'), P(req, 'imgcode'))) return fail(res, 'Wrong image code');
  sendCode(P(req, 'email'), 'register');
  ok(res);
}, true);
// `email` holds the phone number or the e-mail address; type 1 = reset password, 0 = log in.
R('/user/vcode', (req, res) => { sendCode(P(req, 'email'), 'type ' + P(req, 'type')); ok(res, 'sent'); }, true);
R('/user/personalInfo', (req, res, u) => ok(res, { phone: u.phone, email: u.email, uname: u.kyc ? u.kyc.name : '',
  creation: u.authSenior === 2 ? 1 : 0, isValidatePass: u.tradePwd ? 1 : 0 }));
// Without an account the code goes to the user's own phone and e-mail (proving the current identity).
R('/user/vcode/binding', (req, res, u) => {
  if (P(req, 'email')) sendCode(P(req, 'email'), 'binding');
  else [u.phone, u.email].filter(Boolean).forEach(a => sendCode(a, 'identity'));
  ok(res);
});
// Proves the current phone or e-mail; binds it when the user has none of that kind yet.
R('/user/binding/verify', (req, res, u) => {
  if (!human(req)) return fail(res, 'Human check failed');
  const acc = P(req, 'phoneOrEmail');
  if (acc && ![u.phone, u.email].includes(acc)) {
    const kind = acc.includes('@') ? 'email' : 'phone';
    if (u[kind] || findUser(acc)) return fail(res, 'The ' + kind + ' is already bound');
    if (!checkCode(acc, P(req, 'vcode'))) return fail(res, 'Wrong verification code');
    u[kind] = acc;
    if (kind === 'phone') u.dial = P(req, 'diallingcode');
  } else if (!(acc ? checkCode(acc, P(req, 'vcode')) : userCode(u, P(req, 'vcode')))) return fail(res, 'Wrong verification code');
  u.verifiedAt = now();
  ok(res);
});
// Changes the phone (or, when newPhone is an e-mail address, the e-mail): the old one's code, or a recent verify, and the new one's code.
R('/user/binding/phone', (req, res, u) => {
  if (!human(req)) return fail(res, 'Human check failed');
  const next = P(req, 'newPhone'), kind = next.includes('@') ? 'email' : 'phone';
  const oldOk = !u[kind] || now() - (u.verifiedAt || 0) < 600000 || checkCode(u[kind], P(req, 'oldVercode'));
  if (!oldOk) return fail(res, 'Wrong verification code of the old ' + kind);
  if (findUser(next)) return fail(res, 'The ' + kind + ' is already bound');
  if (!checkCode(next, P(req, 'vercode'))) return fail(res, 'Wrong verification code');
  u[kind] = next;
  if (kind === 'phone') u.dial = P(req, 'diallingcode');
  u.verifiedAt = 0;
  ok(res);
});
const authLevel = u => ({ isAuthSenior: u.authSenior, isAuthVideo: u.authVideo, auth_fail_reason: u.authFailReason });
R('/user/selectAuthLevel', (req, res, u) => ok(res, authLevel(u)));
R('/user/submitUserInfo', (req, res, u) => {
  if (u.authSenior === 1 || u.authSenior === 2) return fail(res, 'Identity already submitted');
  const f = k => P(req, k);
  if (!f('positiveImages') || !f('oppositeImages')) return fail(res, 'The ID photos are missing');
  u.kyc = { name: [f('firstName'), f('secondName')].filter(Boolean).join(' '), fields: { ...req.body }, time: now() };
  u.authSenior = 1; u.authFailReason = '';
  console.log(`[kyc] uid=${u.uid} submitted; approve with POST /stub/kyc`);
  ok(res, { phone: u.phone, email: u.email, uname: u.kyc.name, creation: 0, isValidatePass: u.tradePwd ? 1 : 0 });
});
const fileUrl = (req, f) => { const id = crypto.randomBytes(8).toString('hex') + path.extname(f.originalname || '.jpg');
  S.files[id] = { type: f.mimetype, data: f.buffer.toString('base64') }; return `${origin(req)}/stub/files/${id}`; };
R('/user/uploadImage', (req, res, u) => {
  const out = {};
  for (const f of req.files || []) out[f.fieldname] = fileUrl(req, f);
  Object.assign(u.images, out);
  ok(res, { positiveImage: out.positiveImage || '', oppositeImage: out.oppositeImage || '', handImage: out.handImage || '', locationImages: out.locationImages || '' });
});
R('/user/uploadImageSingle', (req, res) => { const f = (req.files || [])[0]; if (!f) return fail(res, 'No file'); ok(res, fileUrl(req, f)); });
// type 1 = e-mail, 2 = phone, as ChangePwd/ModifyTradePwd/TakeCoin pick them
const ownAccount = (u, type) => +type === 1 ? u.email : u.phone;
R('/user/vcode/uc', (req, res, u) => { const a = ownAccount(u, P(req, 'type')); if (!a) return fail(res, 'Not bound'); sendCode(a, 'security'); ok(res); });
R('/user/vcode/withdraw', (req, res, u) => { const a = ownAccount(u, P(req, 'type')); if (!a) return fail(res, 'Not bound'); sendCode(a, 'withdraw'); ok(res); });
R('/user/logout', (req, res) => { delete S.tokens[req.get('commtoken') || last(req.query.token) || P(req, 'token')]; ok(res); });
R('/user/trade/password', (req, res, u) => {
  if (!human(req)) return fail(res, 'Human check failed');
  if (!userCode(u, P(req, 'vcode'))) return fail(res, 'Wrong verification code');
  if (!P(req, 'newFdPassWord')) return fail(res, 'Password is empty');
  u.tradePwd = P(req, 'newFdPassWord');
  ok(res);
});
R('/user/selectFdPwdEnabled', (req, res, u) => ok(res, { enabled: String(u.fdPwdEnabled) }));
R('/user/updateFdPwdEnabled', (req, res, u) => {
  if (!tradeOk(u, P(req, 'fdPwd'))) return fail(res, 'Wrong trade password');
  u.fdPwdEnabled = +P(req, 'enabled') ? 1 : 0;
  ok(res, { enabled: String(u.fdPwdEnabled) });
});
R('/user/password', (req, res, u) => {
  if (!human(req)) return fail(res, 'Human check failed');
  if (u.pwd && u.pwd !== loginHash(P(req, 'oldPwd'))) return fail(res, 'Wrong old password');
  if (!userCode(u, P(req, 'vercode'))) return fail(res, 'Wrong verification code');
  u.pwd = loginHash(P(req, 'newPwd'));
  ok(res);
});
R('/user/reset', (req, res) => {
  if (!human(req)) return fail(res, 'Human check failed');
  const acc = P(req, 'phone'), u = findUser(acc);
  if (!u) return fail(res, 'No such account');
  if (!checkCode(acc, P(req, 'vcode'))) return fail(res, 'Wrong verification code');
  u.pwd = loginHash(P(req, 'password'));
  ok(res);
}, true);
R('/user/ask', (req, res, u) => { S.feedback.push({ uid: u ? u.uid : 0, ...req.body, time: now() }); console.log('[feedback]', req.body.detail); ok(res); }, true);
R('/user/showOrderList', (req, res, u) => {
  const p = pairOf(P(req, 'baseCurrencyId'), P(req, 'currencyId'));
  const items = S.orders.filter(o => o.uid === u.uid && o.status < 2 && (!p || o.pair === pairKey(p))).reverse().map(orderJson);
  ok(res, { items });
});
R('/user/getInvitedInfo', async (req, res, u) => {
  const invited = Object.values(S.users).filter(x => x.invitedBy === u.uid);
  const link = `${origin(req)}/h5/index.html?inviteCode=${u.inviteCode}`;
  ok(res, { inviteCode: u.inviteCode, inviteCount: invited.length, qrCodeBase64: (await QRCode.toBuffer(link)).toString('base64') });
});

// ---- SMS /sms/
R('/sms/vcode', (req, res) => { if (!human(req)) return fail(res, 'Human check failed'); sendCode(P(req, 'phone'), 'sms type ' + P(req, 'type')); ok(res, 'sent'); }, true);

// ---- SECURITY /security/
R('/security/getCode', (req, res) => {
  const code = String(crypto.randomInt(1000, 10000)), key = crypto.randomBytes(8).toString('hex');
  S.captchas[key] = { code, time: now() };
  const png = new Captcha(80, 30, +code); png.color(255, 255, 255, 255); png.color(40, 40, 40, 255);
  const img = png.getBase64();
  console.log(`[captcha] ${key}: ${code}`);
  ok(res, { image: img, imageData: img, imageBase64: img, codeKey: key, imageKey: key, imageId: key, captchaId: key, captchaKey: key, session: key, token: key, index: key });
}, true);
const totpOk = (secret, token) => !!secret && speakeasy.totp.verify({ secret, encoding: 'base32', token: String(token), window: 1 });
R('/security/getSecretKey', async (req, res, u) => {
  if (u.gaStatus === 1) return fail(res, 'Google Authenticator is already bound');
  u.gaSecret = speakeasy.generateSecret({ length: 20 }).base32;
  const url = `otpauth://totp/Exchange:${encodeURIComponent(u.email || u.phone)}?secret=${u.gaSecret}&issuer=Exchange`;
  ok(res, { secretKey: u.gaSecret, imageData: (await QRCode.toBuffer(url)).toString('base64') });
});
R('/security/bindGoogleAuth', (req, res, u) => {
  if (u.pwd && u.pwd !== loginHash(P(req, 'loginPassword'))) return fail(res, 'Wrong password');
  if (!totpOk(u.gaSecret, P(req, 'clientPassword'))) return fail(res, 'Wrong Google verification code');
  u.gaStatus = 1;
  ok(res);
});
R('/security/closeGoogleAuth', (req, res, u) => {
  if (u.pwd && u.pwd !== loginHash(P(req, 'loginPassword'))) return fail(res, 'Wrong password');
  if (!totpOk(u.gaSecret, P(req, 'clientPassword'))) return fail(res, 'Wrong Google verification code');
  u.gaStatus = 2;
  ok(res);
});
R('/security/isUsedGoogleAuth', (req, res, u) => ok(res, { status: String(u.gaStatus) }));
R('/security/loginGASecond', (req, res) => {
  const pend = S.gaPending[P(req, 'email')], u = pend && now() - pend.time < 600000 && S.users[pend.uid];
  if (!u) return loginFail(res, 'Please log in again');
  if (!totpOk(u.gaSecret, P(req, 'clientPassword'))) return loginFail(res, 'Wrong Google verification code');
  delete S.gaPending[P(req, 'email')];
  loginReply(res, u, false);
}, true);

// ---- OTC /otc/ (fiat account per coin code, bank cards, C2C orders against the stand-in merchant)
// A card in the list shows its last four digits (the app masks the rest); an order names the whole number to pay to.
const cardJson = c => ({ id: c.id, bankName: c.bankName, bankAddress: c.bankBranchName, cardNumber: c.cardNo.slice(-4), name: c.customerName, status: c.status });
R('/otc/cardList', (req, res, u) => { const cards = S.cards.filter(c => c.uid === u.uid).map(cardJson); ok(res, cards, { cards }); });
function saveCard(req, res, u, image) {
  if (u.authSenior !== 2) return fail(res, 'Identity verification is required');
  if (!P(req, 'cardNo') || !P(req, 'bankName')) return fail(res, 'Bank and card number are required');
  const c = { id: nextId(), uid: u.uid, bankName: P(req, 'bankName'), bankBranchName: P(req, 'bankBranchName'), cardNo: P(req, 'cardNo'),
    customerName: P(req, 'customerName'), mobile: P(req, 'mobile'), accountImage: image, status: 1 };
  S.cards.push(c);
  ok(res, cardJson(c));
}
R('/otc/cardSave', (req, res, u) => saveCard(req, res, u, ''));
R('/otc/cardSaveVerify', (req, res, u) => saveCard(req, res, u, P(req, 'accountImage')));
R('/otc/cardDelete', (req, res, u) => {
  const i = S.cards.findIndex(c => String(c.id) === P(req, 'cardId') && c.uid === u.uid);
  if (i < 0) return fail(res, 'No such card');
  S.cards.splice(i, 1);
  ok(res);
});
const m = cfg.otc.merchant;
const otcJson = o => ({ id: o.id, buyOrSell: o.buyOrSell, coinCode: o.coinCode, amount: o.amount, price: o.price, total: r8(o.amount * o.price),
  currencyCode: o.currencyCode, payType: o.payType, status: o.status, note: o.note,
  // the app counts the 24-hour payment window from this time read as Asia/Shanghai time
  orderTime: new Date(o.time).toLocaleString('sv-SE', { timeZone: 'Asia/Shanghai' }),
  bankName: o.card.bankName, bankBranchName: o.qr || o.card.bankBranchName, cardNo: o.card.cardNo, customerName: o.card.customerName });
R('/otc/order', (req, res, u) => {
  const coin = P(req, 'coinCode').toUpperCase(), cur = P(req, 'currencyCode').toUpperCase() || 'CNY', side = +P(req, 'buyOrSell'), amount = r8(num(P(req, 'initAmount')));
  if (!cfg.otc.coins.includes(coin) || !cfg.otc.price[cur]) return fail(res, 'Not traded');
  if (u.authSenior !== 2) return fail(res, 'Identity verification is required');
  if (![1, 2].includes(side) || amount <= 0) return fail(res, 'Wrong amount');
  const mine = S.cards.find(c => c.uid === u.uid);
  if (side === 2) { if (!mine) return fail(res, 'Please add a bank card first');
    const b = otcBal(u.uid, coin); if (b.cash < amount) return fail(res, 'Insufficient balance'); b.cash = r8(b.cash - amount); b.freeze = r8(b.freeze + amount); }
  const o = { id: nextId(), uid: u.uid, buyOrSell: side, coinCode: coin, amount, price: num(P(req, 'price')) || cfg.otc.price[cur], currencyCode: cur,
    payType: +P(req, 'payType') || 0, status: 0, time: now(), note: String(crypto.randomInt(100000, 1000000)), card: side === 1 ? m : mine };
  // payType 1 = Alipay: a buy pays to the merchant's Alipay QR (the app shows it where the branch goes)
  if (o.payType === 1 && side === 1) o.qr = `${origin(req)}/stub/alipay.png`;
  S.otcOrders.push(o);
  console.log(`[otc] order ${o.id} ${side === 1 ? 'buy' : 'sell'} ${amount} ${coin}; settle with POST /stub/otc/complete`);
  ok(res, otcJson(o));
});
// type 1 = open orders, 2 = closed ones, anything else = all
R('/otc/list', (req, res, u) => {
  const t = +P(req, 'type'), coin = P(req, 'coinCode').toUpperCase();
  const list = S.otcOrders.filter(o => o.uid === u.uid && (!coin || o.coinCode === coin) && (t === 1 ? o.status === 0 : t === 2 ? o.status !== 0 : true)).reverse().map(otcJson);
  ok(res, { list });
});
R('/otc/otcAccount', (req, res, u) => {
  const fiat = P(req, 'equalCoin') || 'CNY', coin = P(req, 'coinCode').toUpperCase();
  const list = cfg.otc.coins.filter(c => !coin || c === coin).map(c => { const b = otcBal(u.uid, c), total = r8(b.cash + b.freeze);
    return { coinCode: c, amount: b.cash, total, equalValue: r8(total * usdPrice(coinOf(c)) * fiatRate(fiat)) }; });
  ok(res, { list, accountItems: list });
});
// transferIn: spot -> fiat account; transferOut: fiat -> spot
R('/otc/transferIn', (req, res, u) => {
  const c = coinOf(P(req, 'coinCode')), amt = r8(num(P(req, 'amount')));
  if (!c || !cfg.otc.coins.includes(c.code) || amt <= 0) return fail(res, 'Wrong coin or amount');
  debit(u.uid, c.id, amt); otcBal(u.uid, c.code).cash = r8(otcBal(u.uid, c.code).cash + amt);
  ok(res);
});
R('/otc/transferOut', (req, res, u) => {
  const c = coinOf(P(req, 'coinCode')), amt = r8(num(P(req, 'amount')));
  if (!c || !cfg.otc.coins.includes(c.code) || amt <= 0) return fail(res, 'Wrong coin or amount');
  const b = otcBal(u.uid, c.code);
  if (b.cash < amt) return fail(res, 'Insufficient balance');
  b.cash = r8(b.cash - amt); credit(u.uid, c.id, amt);
  ok(res);
});

// ---- KLINE /quote/: candles of `type` minutes (1 if not given) from the fills of `symbol` (BTC_USDT, BTC/USDT, btcusdt ...)
R('/quote/klineHistory', (req, res) => {
  const p = pairBySymbol(P(req, 'symbol'));
  if (!p) return fail(res, 'Unknown symbol');
  const span = (+P(req, 'type') || 1) * 60000, limit = +P(req, 'limit') || 200, c = new Map();
  for (const f of fillsOf(p)) {
    const t = Math.floor(f.time / span) * span, k = c.get(t);
    if (!k) c.set(t, { createTime: fmt(t), currentTime: t, openPrice: f.price, closePrice: f.price, highPrice: f.price, lowPrice: f.price, volume: f.amount });
    else Object.assign(k, { closePrice: f.price, highPrice: Math.max(k.highPrice, f.price), lowPrice: Math.min(k.lowPrice, f.price), volume: r8(k.volume + f.amount) });
  }
  ok(res, [...c.values()].slice(-limit));
}, true);
R('/currency/project/bysymbol', (req, res) => {
  const c = coinOf(P(req, 'symbol')), d = c && cfg.projects[c.code];
  if (!d) return fail(res, 'Unknown symbol');
  ok(res, { ...d, uuid: String(c.id), projectId: String(c.id), symbol: c.code, price: usdPrice(c), icoUrl: '', address: '', block: '', i18n: '' });
}, true);

// ---- OPTIONAL /optional/ (tradeCurrencyId may be the coin id or its code)
R('/optional/optional', (req, res, u) => {
  const p = pairOf(P(req, 'baseCurrencyId'), P(req, 'tradeCurrencyId'));
  if (!p) return fail(res, 'Unknown trading pair');
  const l = S.optional[u.uid] ||= [];
  if (!l.includes(pairKey(p))) l.push(pairKey(p));
  ok(res);
});
R('/optional/cancleOptional', (req, res, u) => {
  const p = pairOf(P(req, 'baseCurrencyId'), P(req, 'tradeCurrencyId'));
  S.optional[u.uid] = (S.optional[u.uid] || []).filter(k => !p || k !== pairKey(p));
  ok(res);
});

// ---- BANNER, NOTICE, UPLOAD (client), OPEN
// A banner's image and link are paths on this server (data/banners.json), handed out as addresses.
R('/banner/banner', (req, res) => {
  const host = origin(req);
  const list = read('banners.json').filter(b => !P(req, 'type') || b.type === +P(req, 'type')).map(b => ({ ...b, image: host + b.image, url: host + b.url }));
  ok(res, { list });
}, true);
R('/announce/pageList', (req, res) => {
  const all = read('announcements.json').map((a, i) => ({ id: i + 1, createTime: a.publishTime, ...a })).reverse();
  ok(res, paged(all, P(req, 'rows'), P(req, 'page')), { total: all.length });
}, true);
R('/client/lastest', (req, res) => {
  const v = read('version.json');
  ok(res, { version: v.version, forceUpdate: v.forceUpdate, description: v.description, downloadUrl: `${origin(req)}/download/${v.file}` });
}, true);
R('/client/device/upload', (req, res) => { S.devices.push({ ...req.body, time: now() }); ok(res); }, true);
// The trading competitions of data/races.json: the one running now, with its icon (a file of data/files) and its page.
const raceOf = id => read('races.json').find(r => id ? String(r.id) === id : timeArg(r.start) <= now() && now() <= timeArg(r.end, true));
R('/open/race/status', (req, res) => {
  const r = raceOf(), host = origin(req);
  ok(res, r ? { available: true, icon: `${host}/download/${r.icon}`, url: `${host}/race/${r.id}`, needLogin: r.needLogin } : { available: false, icon: '', url: '', needLogin: false });
}, true);
R('/open/invitation/reward', (req, res) => {
  const uid = +P(req, 'uid'), mine = S.rewards.filter(r => r.uid === uid), today = new Date().setHours(0, 0, 0, 0);
  ok(res, { todayReward: r8(mine.filter(r => r.time >= today).reduce((s, r) => s + r.amount, 0)), totalReward: r8(mine.reduce((s, r) => s + r.amount, 0)) });
}, true);

// ---- ASSET /coin/
R('/coin/usdtRate', (req, res) => ok(res, fiatRate('CNY')), true);
R('/coin/entrustManageCoins', (req, res) => {
  const list = cfg.markets.map(mk => { const b = coinOf(mk.base);
    return { baseCoin: { id: b.id, name: b.code }, market: { id: b.id, name: b.code, priceScale: mk.pointPrice, volumeScale: mk.pointNum },
      coins: mk.coins.map(id => ({ id, name: coinOf(id).code, priceScale: mk.pointPrice, volumeScale: mk.pointNum })) }; });
  ok(res, list, { coins: list });
}, true);
R('/coin/coins', (req, res) => {
  const list = coins.map(c => ({ currencyId: c.id, currencyNameEn: c.code, symbol: c.code }));
  ok(res, list, { coins: list });
}, true);
R('/coin/customerCoinAccount', (req, res, u) => ok(res, { coinList: coins.map(c => ({ currencyNameEn: c.code, cashAmount: bal(u.uid, c.id).cash })) }));
// Deposit address per user, coin and contract (1 = OMNI, 3 = ERC20 for USDT); POST /stub/deposit credits it.
R('/coin/selectUserAddress', async (req, res, u) => {
  const c = coinOf(P(req, 'currentyId'));
  if (!c) return fail(res, 'Unknown coin');
  const k = `${u.uid}_${c.id}_${c.contracts ? +P(req, 'contractId') || 1 : 0}`;
  const address = S.depositAddresses[k] ||= (k.endsWith('_3') ? '0x' : c.code.toLowerCase() + '1') + crypto.createHash('sha256').update(k).digest('hex').slice(0, 38);
  ok(res, { address, displayId: c.paymentId ? String(u.uid) : '', paymentId: c.paymentId ? String(u.uid) : '1', fee: 0, minDeposit: c.minDeposit,
    qrCode: (await QRCode.toBuffer(address)).toString('base64') });
});
const takeAddrJson = a => ({ id: a.id, addressId: a.id, address: a.address, note: a.note, label: a.note, coinName: coinOf(a.currencyId).code });
R('/coin/selectTakeCoin', (req, res, u) => {
  const c = coinOf(P(req, 'currencyId'));
  if (!c) return fail(res, 'Unknown coin');
  const list = S.takeAddresses.filter(a => a.uid === u.uid && a.currencyId === c.id).map(takeAddrJson);
  ok(res, { currency: { currencyId: c.id }, data: { list }, group: { addresses: list },
    detail: { addresses: list, balance: bal(u.uid, c.id).cash, paymentFlag: c.paymentId ? '0' : '1', paymentIdHint: c.paymentId ? 'Memo / payment ID' : '' },
    fee: { feeType: 1, feeValue: c.withdrawFee } });
});
R('/coin/insertTakeAddress', (req, res, u) => {
  const c = coinOf(P(req, 'currencyId'));
  if (!c || !P(req, 'address')) return fail(res, 'Coin and address are required');
  S.takeAddresses.push({ id: nextId(), uid: u.uid, currencyId: c.id, address: P(req, 'address'), note: P(req, 'note') });
  ok(res);
});
R('/coin/updateCoinAddress', (req, res, u) => {
  const i = S.takeAddresses.findIndex(a => String(a.id) === P(req, 'walletAddressId') && a.uid === u.uid);
  if (i < 0) return fail(res, 'No such address');
  S.takeAddresses.splice(i, 1);
  ok(res);
});
R('/coin/authConfig', (req, res, u) => {
  const c = coinOf(P(req, 'currencyId'));
  if (!c) return fail(res, 'Unknown coin');
  const cc = { feeRate: cfg.transferFee.feeRate, minAmount: cfg.transferFee.minAmount };
  ok(res, { balance: bal(u.uid, c.id).cash, coinConfig: cc }, { balance: bal(u.uid, c.id).cash, coinConfig: cc });
});
// Image code first, then a code to the user's phone (or e-mail) for a transfer.
R('/coin/sendSms', (req, res, u) => {
  if (!captchaCheck(P(req, 'codeid'), P(req, 'vercode'))) return fail(res, 'Wrong image code');
  sendCode(u.phone || u.email, 'transfer');
  ok(res);
});
const rangeOf = (req, a, b) => [timeArg(P(req, a)), timeArg(P(req, b), true)];
R('/coin/selectListByUuid', (req, res, u) => {
  const c = coinOf(P(req, 'currencyId')), [t0, t1] = rangeOf(req, 'beginTime', 'endTime');
  const all = S.deposits.filter(d => d.uid === u.uid && (!c || d.currencyId === c.id) && d.time >= t0 && d.time <= t1).reverse()
    .map(d => ({ address: d.address, amount: d.amount, coinName: coinOf(d.currencyId).code, fee: 0, status: d.status, time: fmt(d.time) }));
  ok(res, { list: paged(all, P(req, 'size'), P(req, 'start')), total: all.length });
});
R('/coin/selectTakeList', (req, res, u) => {
  const c = coinOf(P(req, 'currentyId')), [t0, t1] = rangeOf(req, 'beginTime', 'endTime');
  const all = S.withdrawals.filter(w => w.uid === u.uid && (!c || w.currencyId === c.id) && w.time >= t0 && w.time <= t1).reverse()
    .map(w => ({ address: w.address, amount: w.amount, cashAmount: r8(w.amount - w.fee), coinName: coinOf(w.currencyId).code, fee: w.fee, status: w.status, time: fmt(w.time) }));
  ok(res, { list: paged(all, P(req, 'size'), P(req, 'start')), total: all.length });
});

// ---- WALLET /wallet/
R('/wallet/assets', (req, res, u) => {
  const fiat = cfg.fiatPerUsd[P(req, 'baseCurrency').toUpperCase()] ? P(req, 'baseCurrency') : 'CNY';
  const assets = coins.map(c => { const b = bal(u.uid, c.id), amount = r8(b.cash + b.freeze), usd = usdPrice(c), p = pairs.find(x => x.coin === c) || pairs.find(x => x.base === c);
    return { amount, cashAmount: b.cash, freezeAmount: b.freeze, currencyId: c.id, currencyName: c.name, currencyNameEn: c.code, currencyType: 1, icoUrl: '', initPrice: c.usd,
      point_num: p.pointNum, point_price: p.pointPrice, price: usd, recharge: 1, trade: 1, transfer: 1, withdraw: 1, valuations: r8(amount * usd * fiatRate(fiat)) }; });
  const totalUsdt = r8(assets.reduce((s, a) => s + a.amount * a.price, 0));
  ok(res, { total: r8(totalUsdt * fiatRate(fiat)), totalUsdt, assets: paged(assets, P(req, 'pageSize') || 100, P(req, 'pageIndex')) });
});
// Sent to the address at once: the chain is outside the stand-in, so the record is complete (status 2).
R('/wallet/withdraw/v2', (req, res, u) => {
  const c = coinOf(P(req, 'currencyId')), amt = r8(num(P(req, 'amount')));
  if (!human(req)) return fail(res, 'Human check failed');
  if (!c || !P(req, 'address')) return fail(res, 'Coin and address are required');
  if (amt < c.minWithdraw || amt <= c.withdrawFee) return fail(res, `The least amount is ${Math.max(c.minWithdraw, c.withdrawFee)}`);
  if (!u.tradePwd) return fail(res, 'Please set the trade password first');
  if (!tradeOk(u, P(req, 'fdPwd'))) return fail(res, 'Wrong trade password');
  if (!checkCode(ownAccount(u, P(req, 'type')) || u.email || u.phone, P(req, 'vcode'))) return fail(res, 'Wrong verification code');
  debit(u.uid, c.id, amt);
  const w = { id: nextId(), uid: u.uid, currencyId: c.id, address: P(req, 'address'), memo: P(req, 'msgCode'), note: P(req, 'note'), amount: amt, fee: c.withdrawFee, status: 2, time: now(), txid: crypto.randomBytes(32).toString('hex') };
  S.withdrawals.push(w);
  console.log(`[withdraw] uid=${u.uid} ${amt} ${c.code} to ${w.address}`);
  ok(res, { id: w.id, txid: w.txid });
});

// ---- ORDER /order/
R('/order/order', (req, res, u) => {
  const q = {}; for (const k of ['buyOrSell', 'currencyId', 'baseCurrencyId', 'num', 'price', 'type', 'fdPassword']) q[k] = P(req, k);
  ok(res, orderJson(placeOrder(u, q)));
});
R('/order/cancel', (req, res, u) => {
  if (u.tradePwd && u.fdPwdEnabled && !tradeOk(u, P(req, 'fdPassword'))) return fail(res, 'Wrong trade password');
  cancelOrder(u, P(req, 'orderNo')); ok(res);
});
// status: 10 = all, 11 = open (0/1), 4 = cancelled (4/5), other = that status; buyOrSell/currencyId/priceType 0 = all; start = page from 1
R('/order/userOrderList', (req, res, u) => {
  const b = coinOf(P(req, 'baseCurrencyId')), c = coinOf(P(req, 'currencyId')), side = +P(req, 'buyOrSell'), st = P(req, 'status'), pt = +P(req, 'priceType');
  const [t0, t1] = rangeOf(req, 'beginTime', 'endTime');
  const all = S.orders.filter(o => { const p = pairs.find(x => pairKey(x) === o.pair);
    return o.uid === u.uid && (!b || p.base === b) && (!c || p.coin === c) && (!side || o.side === side) && (!pt || o.type === pt) && o.time >= t0 && o.time <= t1 &&
      (st === '' || st === '10' || (st === '11' ? o.status < 2 : st === '4' ? o.status >= 4 : o.status === +st)); }).reverse().map(orderJson);
  ok(res, { orders: paged(all, P(req, 'size'), P(req, 'start')), total: all.length });
});

// ---- RECHARGE / : transfers to another uid and their records, the fiat deposit order's payment info
R('/transferCoin', (req, res, u) => {
  const c = coinOf(P(req, 'currencyId')), amt = r8(num(P(req, 'amount'))), to = S.users[P(req, 'toCustomerUid')];
  if (!c || amt < cfg.transferFee.minAmount) return fail(res, 'Wrong coin or amount');
  if (!to || to.uid === u.uid) return fail(res, 'No such receiver');
  if (!u.tradePwd) return fail(res, 'Please set the trade password first');
  if (!tradeOk(u, P(req, 'tradePassword'))) return fail(res, 'Wrong trade password');
  if (!userCode(u, P(req, 'smsMessage'))) return fail(res, 'Wrong verification code');
  const fee = r8(amt * cfg.transferFee.feeRate);
  debit(u.uid, c.id, amt); credit(to.uid, c.id, r8(amt - fee));
  const t = { id: nextId(), from: u.uid, to: to.uid, currencyId: c.id, amount: amt, fee, time: now(), uname: P(req, 'uname') };
  S.transfers.push(t);
  ok(res, { id: t.id, amount: amt, fee, toCustomerUid: to.uid });
});
R('/transferCoinList', (req, res, u) => {
  const c = coinOf(P(req, 'currencyId')), out = +P(req, 'type') !== 2, [t0, t1] = rangeOf(req, 'createTimeBegin', 'createTimeEnd');
  const all = S.transfers.filter(t => (out ? t.from : t.to) === u.uid && (!c || t.currencyId === c.id) && t.time >= t0 && t.time <= t1).reverse()
    .map(t => ({ uid: String(out ? t.to : t.from), amount: t.amount, fee: t.fee, time: fmt(t.time), status: 'Completed' }));
  ok(res, { records: paged(all, P(req, 'size'), P(req, 'start')), total: all.length });
});
R('/viewReCharge/:id', (req, res, u) => {
  const o = S.otcOrders.find(x => String(x.id) === req.params.id && x.uid === u.uid && x.buyOrSell === 1);
  if (!o) return fail(res, 'No such order');
  ok(res, { bankCardNumber: m.cardNo, bankCode: m.bankCode, bankName: m.bankName, corporateName: m.customerName, note: o.note, transferAmount: r8(o.amount * o.price) });
});

// ================= the H5 update files (ServiceUrl.activityInfoUrl / activityZipUrl) and the update file
app.get('/activity/activity.info', (req, res) => res.sendFile(path.join(DATA, 'h5', 'activity.info')));
// The activity site is the app's H5 pages (src/main/h5/spa), also served at the root as the activity host (tutorial).
const SITE = path.join(__dirname, '..', '..', 'src', 'main', 'h5', 'spa');
app.get('/activity/activity.zip', (req, res) => { const z = new AdmZip(); z.addLocalFolder(SITE, 'spa'); res.type('application/zip').send(z.toBuffer()); });
app.use('/h5', express.static(SITE));
app.use(express.static(SITE));
app.get('/race/:id', (req, res) => { const r = raceOf(req.params.id);
  r ? res.send(`<!doctype html><meta charset="utf-8"><title>${r.title}</title><h1>${r.title}</h1><p>${r.start} to ${r.end}</p>`) : res.status(404).end(); });
app.get('/download/:file', (req, res) => { const f = path.join(DATA, 'files', path.basename(req.params.file)); fs.existsSync(f) ? res.download(f) : res.status(404).end(); });

// ================= stub-only endpoints, for a user or a test
app.use('/stub/banners', express.static(path.join(DATA, 'banners')));
app.get('/stub/files/:id', (req, res) => { const f = S.files[req.params.id]; if (!f) return res.status(404).end(); res.type(f.type).send(Buffer.from(f.data, 'base64')); });
app.get('/stub/codes', (req, res) => { const c = S.codes[req.query.account]; res.json({ account: req.query.account, code: c ? c.code : null }); });
app.get('/stub/captcha', (req, res) => { const c = S.captchas[req.query.key]; res.json({ key: req.query.key, code: c ? c.code : null }); });
app.get('/stub/totp', (req, res) => { const u = S.users[req.query.uid]; res.json({ uid: +req.query.uid, code: u && u.gaSecret ? speakeasy.totp({ secret: u.gaSecret, encoding: 'base32' }) : null }); });
// A deposit from a chain: credits the user that owns `address` (or `uid`) with `amount` of `currencyId` (id or code).
app.post('/stub/deposit', (req, res) => {
  const q = k => P(req, k);
  const own = Object.entries(S.depositAddresses).find(([, a]) => a === q('address'));
  const uid = own ? +own[0].split('_')[0] : +q('uid'), c = own ? coinOf(own[0].split('_')[1]) : coinOf(q('currencyId') || q('coin'));
  const amt = r8(num(q('amount')));
  if (!S.users[uid] || !c || amt <= 0) return fail(res, 'Need address (or uid and currencyId) and amount');
  credit(uid, c.id, amt);
  const d = { id: nextId(), uid, currencyId: c.id, address: q('address'), amount: amt, status: 2, time: now(), txid: crypto.randomBytes(32).toString('hex') };
  S.deposits.push(d); save();
  console.log(`[deposit] uid=${uid} +${amt} ${c.code}`);
  ok(res, { uid, currencyId: c.id, amount: amt, balance: bal(uid, c.id).cash });
});
// Identity review: level 2 = passed, -1 = rejected (with reason), 0 = none.
app.post('/stub/kyc', (req, res) => {
  const q = k => P(req, k), u = S.users[q('uid')];
  if (!u) return fail(res, 'No such uid');
  u.authSenior = +q('level'); u.authVideo = +q('video') || 0; u.authFailReason = q('reason'); save();
  ok(res, authLevel(u));
});
// What the user submitted for review (the form's fields as sent), as a reviewer reads it.
app.get('/stub/kyc', (req, res) => { const u = S.users[req.query.uid]; res.json(u && u.kyc ? u.kyc.fields : null); });
app.get('/stub/alipay.png', async (req, res) => res.type('png').send(await QRCode.toBuffer('alipay:' + m.customerName)));
// The merchant side of a C2C order: buy -> the coin reaches the user's fiat account; sell -> the frozen coin leaves it.
app.post('/stub/otc/complete', (req, res) => {
  const id = P(req, 'id'), o = S.otcOrders.find(x => String(x.id) === id && x.status === 0);
  if (!o) return fail(res, 'No open order ' + id);
  const b = otcBal(o.uid, o.coinCode);
  if (o.buyOrSell === 1) b.cash = r8(b.cash + o.amount); else b.freeze = r8(b.freeze - o.amount);
  o.status = 1; save();
  ok(res, otcJson(o));
});

server.listen(PORT, '127.0.0.1', () => console.log(`stub server on http://127.0.0.1:${PORT}`));
